package top.torrovio.message.interfaces;

/**
 * Unread-count reports from a message list to the screen that shows its badge.
 */
public interface BadgeCallBack {

    /**
     * Unread items on the page just loaded; firstPage is true for page 1, whose count replaces the
     * total instead of adding to it.
     */
    void count(int count, boolean firstPage);

    /**
     * Changes the unread total by delta (-1 when one item is read).
     */
    void calc(int delta);
}
