/*
 * Holds one card's three texts and its int thumbnail in final fields, set once in the constructor
 * and never changed.
 */
package cards;

/**
 * Data of one demo card, handed to FocusableCardView.setCardData.
 */
public class CardItem {
    public final String title;
    public final String subtitle;
    public final String tag;
    public final int thumbnail;

    public CardItem(String title, String subtitle, String tag, int thumbnail) {
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.thumbnail = thumbnail;
    }
}
