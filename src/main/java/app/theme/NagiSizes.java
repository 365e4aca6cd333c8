/*
 * Holds twelve fixed size values as final floats, set only by the no-argument constructor, and
 * compares, hashes and prints them field by field in declaration order. Because the fields never
 * change after construction, one instance can be shared between readers without copying; any new
 * field needs to join equals, hashCode and toString so that equal objects keep equal hashes.
 */
package app.theme;

import app.data.Helpers;

public final class NagiSizes {
    public final float touchMin;
    public final float hudIcon;
    public final float hudButton;
    public final float dialogueMinHeight;
    public final float dialogueMaxHeight;
    public final float choiceMinHeight;
    public final float choiceGap;
    public final float lineBubbleMaxWidth;
    public final float thumbnailWidth;
    public final float thumbnailHeight;
    public final float galleryCardWidth;
    public final float galleryCardHeight;

    /**
     * Dialogue height spans 132 to 236, a range of 104; thumbnails are 72 by 104 and gallery cards
     * 150 by 212, both close to a 0.7 width-to-height ratio (72/104 ≈ 0.69, 150/212 ≈ 0.71).
     */
    public NagiSizes() {
        touchMin = 48;
        hudIcon = 22;
        hudButton = 44;
        dialogueMinHeight = 132;
        dialogueMaxHeight = 236;
        choiceMinHeight = 56;
        choiceGap = 10;
        lineBubbleMaxWidth = 252;
        thumbnailWidth = 72;
        thumbnailHeight = 104;
        galleryCardWidth = 150;
        galleryCardHeight = 212;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NagiSizes)) return false;
        NagiSizes that = (NagiSizes) other;
        // Each pair goes through D0.e_2.a, and the && chain stops at the first pair that fails, so
        // later fields are not compared.
        return D0.e_2.a(touchMin, that.touchMin)
                && D0.e_2.a(hudIcon, that.hudIcon)
                && D0.e_2.a(hudButton, that.hudButton)
                && D0.e_2.a(dialogueMinHeight, that.dialogueMinHeight)
                && D0.e_2.a(dialogueMaxHeight, that.dialogueMaxHeight)
                && D0.e_2.a(choiceMinHeight, that.choiceMinHeight)
                && D0.e_2.a(choiceGap, that.choiceGap)
                && D0.e_2.a(lineBubbleMaxWidth, that.lineBubbleMaxWidth)
                && D0.e_2.a(thumbnailWidth, that.thumbnailWidth)
                && D0.e_2.a(thumbnailHeight, that.thumbnailHeight)
                && D0.e_2.a(galleryCardWidth, that.galleryCardWidth)
                && D0.e_2.a(galleryCardHeight, that.galleryCardHeight);
    }

    @Override
    public final int hashCode() {
        // A 31-based hash: touchMin seeds the result, the ten middle fields are folded in order
        // through Helpers.hashFloat, and galleryCardHeight is added last without a further
        // multiply; reordering these steps changes every hash.
        int result = Float.hashCode(touchMin) * 31;
        result = Helpers.hashFloat(hudIcon, result, 31);
        result = Helpers.hashFloat(hudButton, result, 31);
        result = Helpers.hashFloat(dialogueMinHeight, result, 31);
        result = Helpers.hashFloat(dialogueMaxHeight, result, 31);
        result = Helpers.hashFloat(choiceMinHeight, result, 31);
        result = Helpers.hashFloat(choiceGap, result, 31);
        result = Helpers.hashFloat(lineBubbleMaxWidth, result, 31);
        result = Helpers.hashFloat(thumbnailWidth, result, 31);
        result = Helpers.hashFloat(thumbnailHeight, result, 31);
        result = Helpers.hashFloat(galleryCardWidth, result, 31);
        return Float.hashCode(galleryCardHeight) + result;
    }

    @Override
    public final String toString() {
        String touchMin = D0.e_2.b(this.touchMin);
        String hudIcon = D0.e_2.b(this.hudIcon);
        String hudButton = D0.e_2.b(this.hudButton);
        String dialogueMinHeight = D0.e_2.b(this.dialogueMinHeight);
        String dialogueMaxHeight = D0.e_2.b(this.dialogueMaxHeight);
        String choiceMinHeight = D0.e_2.b(this.choiceMinHeight);
        String choiceGap = D0.e_2.b(this.choiceGap);
        String lineBubbleMaxWidth = D0.e_2.b(this.lineBubbleMaxWidth);
        String thumbnailWidth = D0.e_2.b(this.thumbnailWidth);
        String thumbnailHeight = D0.e_2.b(this.thumbnailHeight);
        String galleryCardWidth = D0.e_2.b(this.galleryCardWidth);
        String galleryCardHeight = D0.e_2.b(this.galleryCardHeight);
        // Helpers grows the builder two values at a time with their labels, and the final pair is
        // appended directly, giving NagiSizes(touchMin=…, …, galleryCardHeight=…) with each value
        // as D0.e_2.b renders it.
        StringBuilder builder = Helpers.startBuilder("NagiSizes(touchMin=", touchMin, ", hudIcon=", hudIcon, ", hudButton=");
        Helpers.appendFields(builder, hudButton, ", dialogueMinHeight=", dialogueMinHeight, ", dialogueMaxHeight=");
        Helpers.appendFields(builder, dialogueMaxHeight, ", choiceMinHeight=", choiceMinHeight, ", choiceGap=");
        Helpers.appendFields(builder, choiceGap, ", lineBubbleMaxWidth=", lineBubbleMaxWidth, ", thumbnailWidth=");
        Helpers.appendFields(builder, thumbnailWidth, ", thumbnailHeight=", thumbnailHeight, ", galleryCardWidth=");
        return builder.append(galleryCardWidth).append(", galleryCardHeight=")
                .append(galleryCardHeight).append(")").toString();
    }
}
