package cards;

/**
 * Data of one demo card, handed to FocusableCardView.setCardData.
 */
public class CardItem {
}
