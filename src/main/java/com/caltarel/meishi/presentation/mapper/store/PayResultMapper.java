/*
 * Copies a payment result's type and web URL between the domain PayResultModel and the
 * presentation PayResult, creating one new object per call. A null input returns null in either
 * direction.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.PayResultModel;
import com.caltarel.meishi.presentation.model.store.PayResult;

import javax.inject.Inject;

public class PayResultMapper extends MapperImpl<PayResult, PayResultModel> {

    @Inject
    PayResultMapper() {

    }

    @Override
    public PayResult transform(PayResultModel payResultModel) {

        if (payResultModel == null) {

            return null;
        }

        // Only type and web URL exist on both sides; any field added to one class must be copied
        // in both methods to survive a round trip.
        PayResult payResult = new PayResult();
        payResult.setType(payResultModel.getType());
        payResult.setWebUrl(payResultModel.getWebUrl());

        return payResult;
    }

    @Override
    public PayResultModel transformTo(PayResult payResult) {

        if (payResult == null) {

            return null;
        }

        PayResultModel payResultModel = new PayResultModel();
        payResultModel.setType(payResult.getType());
        payResultModel.setWebUrl(payResult.getWebUrl());

        return payResultModel;
    }
}
