/*
 * Renders a model of type T; ViewModelManager calls it once started.
 */
package com.ixbetor.app.mvp;

public interface Presenter<T> {
    void renderModel(T model);
}
