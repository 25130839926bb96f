package top.torrovio.propertyinspection.entity;

/**
 * An owner inspection record of the paged lists; the server sends the same record shape as for
 * group inspections.
 */
public class UpcomingEntity extends top.torrovio.groupinspection.entity.UpcomingEntity {
}
