/*
 * Holds an eight-step spacing scale as final floats set by the no-argument constructor, plus
 * value-based equals, hashCode and toString over all eight in declaration order, and one accessor
 * for content padding.
 */
package app.theme;

import app.data.Helpers;

public final class NagiSpacing {
    public final float xxs;
    public final float xs;
    public final float s;
    public final float m;
    public final float l;
    public final float xl;
    public final float xxl;
    public final float hero;

    /**
     * Steps grow by 4 from 4 to 24 (xxs to xl), then jump to 32 and 48; xs is twice xxs, m twice
     * xs, and hero twice xl.
     */
    public NagiSpacing() {
        xxs = 4;
        xs = 8;
        s = 12;
        m = 16;
        l = 20;
        xl = 24;
        xxl = 32;
        hero = 48;
    }

    /** The padding around a centred page's content (ComposeSupport), in dp: the xl step. */
    public final float getContentPadding() {
        // Reads xl rather than holding its own value, so changing xl in the constructor also moves
        // the padding, which the constructor sets to 24.
        return xl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NagiSpacing)) return false;
        NagiSpacing that = (NagiSpacing) other;
        return D0.e_2.a(xxs, that.xxs)
                && D0.e_2.a(xs, that.xs)
                && D0.e_2.a(s, that.s)
                && D0.e_2.a(m, that.m)
                && D0.e_2.a(l, that.l)
                && D0.e_2.a(xl, that.xl)
                && D0.e_2.a(xxl, that.xxl)
                && D0.e_2.a(hero, that.hero);
    }

    @Override
    public final int hashCode() {
        // xxs times 31 seeds the hash, xs through xxl are folded in order through
        // Helpers.hashFloat, and hero is added last.
        int result = Float.hashCode(xxs) * 31;
        result = Helpers.hashFloat(xs, result, 31);
        result = Helpers.hashFloat(s, result, 31);
        result = Helpers.hashFloat(m, result, 31);
        result = Helpers.hashFloat(l, result, 31);
        result = Helpers.hashFloat(xl, result, 31);
        result = Helpers.hashFloat(xxl, result, 31);
        return Float.hashCode(hero) + result;
    }

    @Override
    public final String toString() {
        String xxs = D0.e_2.b(this.xxs);
        String xs = D0.e_2.b(this.xs);
        String s = D0.e_2.b(this.s);
        String m = D0.e_2.b(this.m);
        String l = D0.e_2.b(this.l);
        String xl = D0.e_2.b(this.xl);
        String xxl = D0.e_2.b(this.xxl);
        String hero = D0.e_2.b(this.hero);
        StringBuilder builder = Helpers.startBuilder("NagiSpacing(xxs=", xxs, ", xs=", xs, ", s=");
        Helpers.appendFields(builder, s, ", m=", m, ", l=");
        Helpers.appendFields(builder, l, ", xl=", xl, ", xxl=");
        return builder.append(xxl).append(", hero=").append(hero).append(")").toString();
    }
}
