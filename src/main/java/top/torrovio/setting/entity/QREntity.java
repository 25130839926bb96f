package top.torrovio.setting.entity;

/**
 * A house's QR code: the text to encode and the code shown under it.
 */
public class QREntity {
    /**
     * Both fields stay null unless they are filled from outside.
     */
    private String qrcode;
    private String codeTxt;

    public String getQrcode() {
        return qrcode;
    }

    public String getCodeTxt() {
        return codeTxt;
    }
}
