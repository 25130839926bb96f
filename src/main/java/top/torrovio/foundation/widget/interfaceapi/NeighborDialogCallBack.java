package top.torrovio.foundation.widget.interfaceapi;

/**
 * Answer of the delete-comment dialog (ViewUtil.showNeighborDialogTip): called when the user
 * confirms.
 */
public interface NeighborDialogCallBack {
    /**
     * Takes no arguments, so the caller tracks which comment to delete.
     */
    void onDelete();
}
