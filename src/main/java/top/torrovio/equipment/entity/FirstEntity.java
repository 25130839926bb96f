package top.torrovio.equipment.entity;

/**
 * A row of the ledger lists: a first- or second-level device type, or a device (which also has a
 * location and the QR code it is stored under offline).
 */
public class FirstEntity {

    private int id;
    private String name;
    private String image;
    /**
     * Only device rows carry location and qrCode. For type rows both stay null.
     */
    private String location;
    private String qrCode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLocation() {
        return location;
    }

    public String getQrCode() {
        return qrCode;
    }
}
