package com.ixbetor.app.mvp;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.ixbetor.app.application.BTApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import timber.log.Timber;

/**
 * Used to persist view models when the screen rotates. The manager binds a
 * presenter, keeps the arguments of its model and renders the model to the
 * presenter once it has started. The model is only destroyed when the activity
 * is destroyed without a configuration change.
 */
public abstract class ViewModelManager<T> {

    /**
     * NOT_SET means no presenter is bound. It is restored by onDestroy.
     */
    public static final int NOT_SET = -1;
    public static final int STOP = 0;
    public static final int CREATE = 1;
    public static final int START = 2;

    /**
     * Marker only: with SOURCE retention it is not kept in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PresenterState {}

    @PresenterState
    protected int presenterState_ = NOT_SET;

    /**
     * Contains the bound presenter for the lifetime of the manager.
     */
    protected Presenter<T> presenter_;

    /**
     * Application context, which outlives the view.
     */
    protected Context applicationContext_;

    /**
     * Array of arguments that is bound to the manager. Should remain null for
     * managers that aren't storing models bound to a parameter.
     */
    protected Object[] arguments_;

    public ViewModelManager(Context applicationContext) {
        applicationContext_ = applicationContext;
    }

    /**
     * Only passes the arguments on when they differ from the bound ones, so a
     * model that is already loaded isn't loaded again.
     */
    public final void setArguments(Object...arguments) {
        // New arguments are stored before setArgumentsInternal runs, so code called from it sees
        // them. Calling setArguments() with no values passes an empty array, not null, so it
        // differs from unset arguments and still loads.
        if (!sameArguments(arguments)) {
            Timber.d("Arguments are not the same");
            this.arguments_ = arguments;
            setArgumentsInternal(arguments);
        }
    }

    public abstract T getModel();

    protected abstract void setArgumentsInternal(Object...arguments);

    public void onCreate(Presenter<T> presenter) {
        // A second onCreate only logs, then replaces the bound presenter.
        if (presenter_ != null || presenterState_ != NOT_SET) {
            Timber.e("Multiple presenters using the manager");
        }

        presenterState_ = CREATE;
        this.presenter_ = presenter;
    }

    public void onStart(Presenter<T> presenter) {
        // onStart must come from the presenter bound in onCreate, otherwise it throws.
        if (presenter != presenter_) {
            throw new RuntimeException("Two different presenters using the ViewModelManager");
        }

        presenterState_ = START;
        startRender();
    }

    public void onStop(Presenter<T> presenter) {
        // Calls from a presenter that isn't bound are ignored.
        if (presenter != null && presenter_ == presenter) {
            presenterState_ = STOP;
        }
    }

    public void onDestroy(Activity activity, Presenter<T> presenter) {
        if (presenter != null && presenter_ == presenter) {
            presenter_ = null;
            presenterState_ = NOT_SET;
            // On rotation the cached model is kept so the recreated presenter can rebind to it.
            // Otherwise it is removed from the cache.
            if (!activity.isChangingConfigurations()) {
                Timber.e("destroying view model");
                destroyViewModel();
            }
        }
    }

    public void destroyViewModel() {
        // The cache is keyed by the manager's class, so each subclass holds one model.
        BTApplication.cache.removeModel(this.getClass());
    }

    public void startRender() {
        // A model that loads before onStart is rendered only when onStart calls this.
        if (presenter_ != null && presenterState_ == START) {
            presenter_.renderModel(getModel());
        }
    }

    public boolean sameArguments(Object...arguments) {
        if (arguments == null &&
            arguments_ == null) {
            return true;
        }
        if (arguments == null || arguments_ == null) {
            return false;
        }

        // We don't handle if one is an array of list and the other is an array of objects
        if (arguments.length == arguments_.length) {
            for (int a = 0; a < arguments.length; a++) {
                // A pair where both values are null counts as equal. Otherwise equals decides.
                if (arguments[a] != null ||
                    arguments_[a] != null) {
                    if (arguments[a] != null &&
                        arguments_[a] == null ||
                        arguments[a] == null &&
                        arguments_[a] != null) {
                        return false;
                    }
                    if (!arguments[a].equals(arguments_[a])) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Helper function to keep the cursor position steady if the field
     * currently has focus.
     * @param s an updated version of the string
     */
    public static void setText(EditText editText, String s) {
        // Focus is read before setText. When focused, the cursor goes to the end, e.g. "12.5" puts
        // it at 4.
        boolean hasFocus = editText.isFocused();
        editText.setText(s);
        if (hasFocus) {
            editText.setSelection(s.length());
        }
    }

    public void invalidateArguments() {
        // The next setArguments call with any non-null array then reloads, even with the same
        // values.
        this.arguments_ = null;
    }
}
