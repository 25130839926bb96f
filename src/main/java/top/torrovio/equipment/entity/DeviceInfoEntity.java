package top.torrovio.equipment.entity;

/**
 * Reply of the device detail request in its online form; the app reads the stored DeviceInfo form
 * of the same reply instead, so no field of it is read.
 */
public class DeviceInfoEntity {
}
