/*
 * Reports a closed keyboard. The three-argument form records a value, unit and dimension id and
 * marks a result. The no-argument form leaves every field null with no result. The expression
 * defaults to empty and can be set later.
 */
package com.ixbetor.app.events;

public class KeyboardClosedEvent {
    private Double value_;
    private String unit_;
    private String dimensionId_;
    private boolean hasResult_;
    private String expression_;

    public KeyboardClosedEvent(Double value, String unit, String dimensionId) {
        dimensionId_ = dimensionId;
        value_ = value;
        unit_ = unit;
        hasResult_ = true;
        expression_ = "";
    }

    /**
     * True only when a non-null dimension id was given; the no-argument constructor always gives
     * false.
     */
    public boolean isDimension() {
        return dimensionId_ != null;
    }

    public String getDimensionId() {
        return dimensionId_;
    }

    public KeyboardClosedEvent() {
        hasResult_ = false;
    }

    public Double getValue() {
        return value_;
    }

    public String getUnit() {
        return unit_;
    }

    public boolean hasResult() {
        return hasResult_;
    }

    public String getExpression() {
        return expression_;
    }

    public void setExpression(String expression) {
        this.expression_ = expression;
    }
}
