/*
 * Reads and writes typed values in one private SharedPreferences file. get chooses the typed
 * getter from the default's runtime class and put chooses the setter from the value's class,
 * writing with apply. getObject and putObject carry any Serializable as Java serialization bytes
 * in Base64, stored through put as a String.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Key-value store over one SharedPreferences file. Plain values keep their type; lists, maps and
 * beans are stored serialized. A null value removes the key.
 */
public class DataStore {

    public SharedPreferences prefs;

    public DataStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Reads the value in the type of the default, which is returned when the key is unset.
     */
    public Object get(String key, Object defaultValue) {
        // An unset key returns the default as given, null included, without touching the typed
        // getters.
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        // The stored value must have the default's type; SharedPreferences throws
        // ClassCastException when, say, an int key is read with a Long default.
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        // Any other default must be a String or null, or the cast fails.
        return prefs.getString(key, (String) defaultValue);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other classes are stored as their toString text and read back only as a String, so a
            // Double 1.5 returns as the text 1.5.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public Object getObject(String key) {
        String data = prefs.getString(key, null);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Unreadable data throws instead of returning null, so null from getObject only means
            // the key is unset.
            throw new IllegalStateException("unreadable value for " + key, e);
        }
    }

    public void putObject(String key, Object value) {
        if (value == null) {
            // Removes the key, after which getObject returns null.
            put(key, null);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalStateException("unstorable value for " + key, e);
        }
        put(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
    }
}
