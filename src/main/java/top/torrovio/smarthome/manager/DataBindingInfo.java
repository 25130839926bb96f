/*
 * Declares an empty class with no fields, constructors or methods.
 */
package top.torrovio.smarthome.manager;

public class DataBindingInfo {
}
