/*
 * Opens a single process-wide ObjectBox store for Note_Photo under the files directory. The
 * store's model is built by hand from PhotoProperties.ENTITY_INFO instead of a generated model
 * file. init replaces any store already open, and get returns whatever is current.
 * MApplicationTest reads and writes Note_Photo rows through the store returned by get().
 */
package utils;

import android.content.Context;

import com.bean.PhotoProperties;

import java.io.File;
import java.util.Date;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.Property;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Opens the app's ObjectBox store (the Note_Photo entity) in the files dir and holds it.
 */
public class ObjectBoxHelper {
    // A property's uid is this plus its id; the entity's uid is this.
    private static final long UID = 7301190000000000L;
    /**
     * Shared by every caller of get(). It is replaced, not reopened, on each init.
     */
    private static BoxStore boxStore;

    /** A store left open by an earlier init (an earlier Application) is closed first. */
    public static void init(Context context) {
        // ObjectBox refuses a second open store on the same directory, so the old one is closed
        // first.
        if (boxStore != null) {
            boxStore.close();
        }
        BoxStoreBuilder builder = new BoxStoreBuilder(model());
        builder.entity(PhotoProperties.ENTITY_INFO);
        boxStore = builder.directory(new File(context.getFilesDir(), "objectbox")).build();
    }

    /** Null before init. */
    public static BoxStore get() {
        return boxStore;
    }

    /**
     * Entity id and uid are fixed at 1 and UID. Each property's uid is UID plus its id, so a
     * property with id 3 gets UID + 3.
     */
    private static byte[] model() {
        Property<?>[] properties = PhotoProperties.ENTITY_INFO.getAllProperties();
        // The array's last element supplies lastPropertyId.
        Property<?> last = properties[properties.length - 1];
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(1, UID);
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(PhotoProperties.ENTITY_INFO.getDbName());
        entity.id(1, UID).lastPropertyId(last.id, UID + last.id).flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        for (Property<?> property : properties) {
            ModelBuilder.PropertyBuilder p = entity.property(property.name, typeOf(property.type)).id(property.id, UID + property.id);
            // Only the property marked isId gets the ID flag.
            if (property.isId) {
                p.flags(PropertyFlags.ID);
            }
        }
        entity.entityDone();
        return modelBuilder.build();
    }

    /**
     * Only these exact primitive classes and Date get their own type. Everything else, including
     * Integer or Long wrappers, is declared as String.
     */
    private static int typeOf(Class<?> type) {
        if (type == long.class) return PropertyType.Long;
        if (type == int.class) return PropertyType.Int;
        if (type == boolean.class) return PropertyType.Bool;
        if (type == float.class) return PropertyType.Float;
        if (type == Date.class) return PropertyType.Date;
        return PropertyType.String;
    }
}
