package app.appset;

import app.features.IdDescriptor;

public abstract class AppSetIdConstants {
    public static final IdDescriptor appSetId = new IdDescriptor("app_set_id", 1L);
    /**
     * The array is shared and mutable; replacing its only element changes it for every user.
     */
    public static final IdDescriptor[] appSetIds = {appSetId};
}
