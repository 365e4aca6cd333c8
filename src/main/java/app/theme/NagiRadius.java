/*
 * Holds the corner radius scale as seven final floats fixed by the no-argument constructor, with
 * value-based equals, hashCode and toString over the same fields in declaration order; a field
 * added here must join all three so that equal objects keep equal hashes.
 */
package app.theme;

import app.data.Helpers;

public final class NagiRadius {
    public final float none;
    public final float tiny;
    public final float small;
    public final float card;
    public final float panel;
    public final float bubble;
    public final float pill;

    /**
     * The values rise 0, 4, 6, 8, 8, 14; card and panel share 8, and pill is 999, far above the
     * rest.
     */
    public NagiRadius() {
        none = 0;
        tiny = 4;
        small = 6;
        card = 8;
        panel = 8;
        bubble = 14;
        pill = 999;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NagiRadius)) return false;
        NagiRadius that = (NagiRadius) other;
        return D0.e_2.a(none, that.none)
                && D0.e_2.a(tiny, that.tiny)
                && D0.e_2.a(small, that.small)
                && D0.e_2.a(card, that.card)
                && D0.e_2.a(panel, that.panel)
                && D0.e_2.a(bubble, that.bubble)
                && D0.e_2.a(pill, that.pill);
    }

    @Override
    public final int hashCode() {
        // Seeds with none times 31, folds the five middle fields through Helpers.hashFloat with
        // 31, and adds pill last without multiplying.
        int result = Float.hashCode(none) * 31;
        result = Helpers.hashFloat(tiny, result, 31);
        result = Helpers.hashFloat(small, result, 31);
        result = Helpers.hashFloat(card, result, 31);
        result = Helpers.hashFloat(panel, result, 31);
        result = Helpers.hashFloat(bubble, result, 31);
        return Float.hashCode(pill) + result;
    }

    @Override
    public final String toString() {
        String none = D0.e_2.b(this.none);
        String tiny = D0.e_2.b(this.tiny);
        String small = D0.e_2.b(this.small);
        String card = D0.e_2.b(this.card);
        String panel = D0.e_2.b(this.panel);
        String bubble = D0.e_2.b(this.bubble);
        String pill = D0.e_2.b(this.pill);
        // Labels are written in field order, each value coming from D0.e_2.b.
        StringBuilder builder = Helpers.startBuilder("NagiRadius(none=", none, ", tiny=", tiny, ", small=");
        Helpers.appendFields(builder, small, ", card=", card, ", panel=");
        Helpers.appendFields(builder, panel, ", bubble=", bubble, ", pill=");
        return Helpers.finishString(builder, pill, ")");
    }
}
