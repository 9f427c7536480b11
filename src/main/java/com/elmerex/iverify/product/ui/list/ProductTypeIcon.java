/*
 * Maps dosage-form keywords to a pair of drawables: one shown for a valid product and one for an
 * expired product. The adapter picks the first constant, in declaration order, whose name appears
 * in the upper-cased dosage form.
 */
package com.elmerex.iverify.product.ui.list;

import com.elmerex.iverify.R;

public enum ProductTypeIcon {
    TABLET(R.drawable.tablet_correct, R.drawable.tablet_incorrect),
    INJECTION(R.drawable.injection_correct, R.drawable.injection_incorrect),
    CAPSULE(R.drawable.capsule_correct, R.drawable.capsule_incorrect) ,
    OINTMENT(R.drawable.ointment_correct, R.drawable.ointment_incorrect),
    CREAM(R.drawable.cream_correct, R.drawable.cream_incorrect),
    AEROSOL(R.drawable.aerosal_correct, R.drawable.aerosal_incorrect),
    /**
     * SPRAY reuses the aerosol drawables, so both forms show the same icons.
     */
    SPRAY(R.drawable.aerosal_correct, R.drawable.aerosal_incorrect),
    DROP(R.drawable.drop_correct, R.drawable.drop_incorrect);

    public int successIcon;
    public int errorIcon;

    ProductTypeIcon(int successIcon, int errorIcon) {
        this.successIcon = successIcon;
        this.errorIcon = errorIcon;
    }
}
