/*
 * Lists the suppression states, with UNKNOWN for values that cannot be matched, plus lookup
 * helpers that turn failures into null.
 */
package com.ixbetor.serialize.billofmaterials.gen;

public enum GBTBillOfMaterialsSuppressionStatus
{
	UNSET,
	SUPPRESSED,
	UNSUPPRESSED,
	UNKNOWN ;

	/**
	 * Example: "SUPPRESSED" returns SUPPRESSED, while an unmatched name returns null instead of
	 * throwing; a null value still throws NullPointerException from valueOf.
	 */
	public static com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus valueOfOrNull(String value)
    {
        com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus result = null;
        try
        {
            result = valueOf(value);
        }
        catch (IllegalArgumentException unused)
        {

        }
        return result;

    }

    public static boolean isNullOrUnknown(com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus e)
    {
        return e == null || e.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
