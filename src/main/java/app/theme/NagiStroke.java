/*
 * Holds four stroke widths as final floats set in the no-argument constructor, with value-based
 * equals, hashCode and toString.
 */
package app.theme;

import app.data.Helpers;

public final class NagiStroke {
    public final float hairline;
    public final float defaultWidth;
    public final float selectedWidth;
    public final float focusWidth;

    /**
     * Widths step by 0.5: 0.5, 1, 1.5, 2; the casts turn exact double literals into floats with no
     * rounding.
     */
    public NagiStroke() {
        hairline = (float) 0.5;
        defaultWidth = 1;
        selectedWidth = (float) 1.5;
        focusWidth = 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NagiStroke)) return false;
        NagiStroke that = (NagiStroke) other;
        return D0.e_2.a(hairline, that.hairline)
                && D0.e_2.a(defaultWidth, that.defaultWidth)
                && D0.e_2.a(selectedWidth, that.selectedWidth)
                && D0.e_2.a(focusWidth, that.focusWidth);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(hairline) * 31;
        result = Helpers.hashFloat(defaultWidth, result, 31);
        result = Helpers.hashFloat(selectedWidth, result, 31);
        return Float.hashCode(focusWidth) + result;
    }

    @Override
    public final String toString() {
        String hairline = D0.e_2.b(this.hairline);
        String defaultWidth = D0.e_2.b(this.defaultWidth);
        String selectedWidth = D0.e_2.b(this.selectedWidth);
        String focusWidth = D0.e_2.b(this.focusWidth);
        // The printed labels drop the Width suffix: defaultWidth appears as default=,
        // selectedWidth as selected= and focusWidth as focus=, so the output does not match the
        // field names one to one.
        return Helpers.startBuilder("NagiStroke(hairline=", hairline, ", default=", defaultWidth, ", selected=")
                .append(selectedWidth).append(", focus=").append(focusWidth).append(")").toString();
    }
}
