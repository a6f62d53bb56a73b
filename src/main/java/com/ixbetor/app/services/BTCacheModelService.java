/*
 * Lazily builds and caches one instance per class, keyed by the class's simple name, by
 * reflectively calling its public constructor that takes a Context. Both methods are synchronized,
 * so concurrent callers share one instance.
 */
package com.ixbetor.app.services;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class BTCacheModelService {

    private Map<String, Object> modelMap_ = new HashMap<>();
    private Context applicationContext_;

    public BTCacheModelService(Context applicationContext) {
        applicationContext_ = applicationContext;
    }

    public synchronized Object getModel(Class clazz) {
        // The key is the simple name, so classes with the same simple name in different packages
        // map to one entry.
        Object instance = modelMap_.get(clazz.getSimpleName());
        if (instance == null) {
            try {
                Constructor ctor = clazz.getConstructor(Context.class);
                instance = ctor.newInstance(applicationContext_);

            } catch (ReflectiveOperationException e) {
                Timber.e(e, "Exception while instantiating %s class. " +
                        "Make sure the class has a constructor  that takes a Context instance", clazz.getSimpleName());
            }
        }

        if (instance != null) {
            modelMap_.put(clazz.getSimpleName(), instance);
        }

        return instance;
    }

    /**
     * The next getModel for this class builds a fresh instance.
     */
    public synchronized void removeModel(Class clazz) {
        modelMap_.remove(clazz.getSimpleName());
    }
}
