/*
 * Holds an array of override doubles and a flag saying whether to use them; the array is stored
 * and returned by reference, so changes made through either side are shared.
 */
package com.ixbetor.app.fragments.editors;

class Values {

    double[] override;
    boolean useOverride;

    public Values(double[] override, boolean useOverride) {
        this.override = override;
        this.useOverride = useOverride;
    }

    public double[] getOverride() {
        return override;
    }

    public void setOverride(double[] override) {
        this.override = override;
    }

    public boolean isUseOverride() {
        return useOverride;
    }

    public void setUseOverride(boolean useOverride) {
        this.useOverride = useOverride;
    }

}
