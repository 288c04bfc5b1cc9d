package com.aldebex.clownsrevolt;

/**
 * Returns only the padding for a score, never the digits.
 */
public class ScoreFormatter {
    String padding = "        ";
    private int value = 0;

    public String formatScore(int score) {
        this.value = score;
        // Scores above 999,999,999 are treated as 0.
        if (this.value > 999999999) {
            this.value = 0;
        }

        // Nine digits get no spaces and eight get two, then one more per digit fewer, up to nine
        // for 0 to 9. Negatives keep the previous call's padding, which starts at eight spaces.
        if (this.value > 99999999) {
            this.padding = "";
        } else if (this.value > 9999999) {
            this.padding = "  ";
        } else if (this.value > 999999) {
            this.padding = "   ";
        } else if (this.value > 99999) {
            this.padding = "    ";
        } else if (this.value > 9999) {
            this.padding = "     ";
        } else if (this.value > 999) {
            this.padding = "      ";
        } else if (this.value > 99) {
            this.padding = "       ";
        } else if (this.value > 9) {
            this.padding = "        ";
        } else if (this.value >= 0) {
            this.padding = "         ";
        }

        return this.padding;
    }
}
