// Stand-in for Icepick's Injector (frankiesardo:icepick, not served on Maven Central): the base of
// the generated $$Icepick classes and the helper they read and write bundle values through.
package icepick;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

public class Injector {

    public static class Object<T> {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    public static class Helper {
        private final String baseKey_;

        // No field of the generated classes uses a custom Bundler, so the map is not kept.
        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            baseKey_ = baseKey;
        }

        public Serializable getSerializable(Bundle state, String key) {
            return state.getSerializable(baseKey_ + key);
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey_ + key);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(baseKey_ + key);
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey_ + key);
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            state.putSerializable(baseKey_ + key, value);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(baseKey_ + key, value);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(baseKey_ + key, value);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(baseKey_ + key, value);
        }
    }
}
