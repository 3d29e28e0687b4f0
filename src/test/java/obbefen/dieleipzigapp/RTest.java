/*
 * Checks by reflection that generated resource ids carry package byte 0x7f, one type byte per
 * class that is unique across classes, and no repeats, and that the MyTextView styleable entry
 * resolves to fontname.
 */
package obbefen.dieleipzigapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void everyIdHasThePackageByteItsClassTypeByteAndIsUnique() throws Exception {
        Class<?>[] types = {R.attr.class, R.drawable.class, R.id.class,
                R.layout.class, R.string.class, R.style.class};
        Map<Integer, String> classOfTypeByte = new HashMap<>();
        for (Class<?> type : types) {
            // Set from the first field; a class with no fields stores null as its key in the map.
            Integer typeByte = null;
            Set<Integer> ids = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // For example, 0x7f040001 gives type byte 0x04, and the unsigned shift keeps id
                // >>> 24 at 0x7f.
                int idTypeByte = (id >>> 16) & 0xff;
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = idTypeByte;
                }
                assertEquals(name + " type byte", (int) typeByte, idTypeByte);
                assertTrue(name + " repeats an id", ids.add(id));
            }
            // A non-null previous value means two classes share this type byte.
            String other = classOfTypeByte.put(typeByte, type.getSimpleName());
            assertNull(type.getSimpleName() + " shares its type byte", other);
        }
    }

    @Test
    public void myTextViewStyleableGivesTheFontnameAttribute() {
        // MyTextView_fontname indexes the styleable's attribute array.
        assertEquals(R.attr.fontname, R.styleable.MyTextView[R.styleable.MyTextView_fontname]);
    }
}
