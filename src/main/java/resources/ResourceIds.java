/*
 * Holds two constant int arrays of resource identifiers. The fields are final but the arrays are
 * not, so changing an element affects every reader.
 */
package resources;

public abstract class ResourceIds {
    public static final int[] themeAttributes = {
            2130969277, 2130969758
    };
    public static final int[] styleAttributes = {
            16842931, 2130969292, 2130969293, 2130969294, 2130969343, 2130969353, 2130969354
    };
}
