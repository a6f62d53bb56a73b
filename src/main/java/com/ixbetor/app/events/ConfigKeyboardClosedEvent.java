/*
 * Reports the outcome of closing a configuration keyboard. The three-argument constructor records
 * a value, unit and parameter id and marks a result. The no-argument form marks that nothing was
 * entered. Expression, range and source element id are optional extras set afterwards through
 * setters.
 */
package com.ixbetor.app.events;

import com.ixbetor.serialize.bsedit.BTQuantityRange;

public class ConfigKeyboardClosedEvent {
    private Double value_;
    private String unit_;
    private boolean hasResult_;
    private String expression_;
    private String parameterId_;
    private BTQuantityRange range_;
    private String sourceElementId_;

    public ConfigKeyboardClosedEvent(Double value, String unit, String parameterId) {
        value_ = value;
        unit_ = unit;
        hasResult_ = true;
        // Starts as an empty string rather than null, so a result event always has a non-null
        // expression.
        expression_ = "";
        parameterId_ = parameterId;
    }

    public ConfigKeyboardClosedEvent() {
        // Every other field stays null, so check hasResult before reading the value, unit or
        // parameter id.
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

    public String getParameterId() {
        return parameterId_;
    }

    public BTQuantityRange getRange() {
        return range_;
    }

    public void setRange( BTQuantityRange range ) {
        range_ = range;
    }

    public String getSourceElementId() {
        return sourceElementId_;
    }

    public void setSourceElementId(String elementId) {
        sourceElementId_ = elementId;
    }
}
