/*
 * Holds one mass property as a computed integer, an override double and a flag choosing between
 * them, with a getter and setter for each. Nothing here decides which value applies, so callers
 * must check the flag themselves.
 */
package com.ixbetor.app.fragments.editors;

class MassPropertyValues {
    int computed;
    double override;
    boolean useOverride;

    public MassPropertyValues(int computed, double override, boolean useOverride) {
        this.computed = computed;
        this.override = override;
        this.useOverride = useOverride;
    }

    public int getComputed() {
        return computed;
    }

    public void setComputed(int computed) {
        this.computed = computed;
    }

    public double getOverride() {
        return override;
    }

    public void setOverride(double override) {
        this.override = override;
    }

    public boolean isUseOverride() {
        return useOverride;
    }

    /**
     * Sets only the flag; the override value is untouched.
     */
    public void setUseOverride(boolean useOverride) {
        this.useOverride = useOverride;
    }
}
