package obbefen.dieleipzigapp;

import static org.junit.Assert.assertEquals;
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
            Integer typeByte = null;
            Set<Integer> ids = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = (id >>> 16) & 0xff;
                }
                assertEquals(name + " type byte", (int) typeByte, (id >>> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
            String other = classOfTypeByte.put(typeByte, type.getSimpleName());
            assertEquals(type.getSimpleName() + " shares its type byte", null, other);
        }
    }

    @Test
    public void myTextViewStyleableGivesTheFontnameAttribute() {
        assertEquals(R.attr.fontname, R.styleable.MyTextView[R.styleable.MyTextView_fontname]);
    }
}
