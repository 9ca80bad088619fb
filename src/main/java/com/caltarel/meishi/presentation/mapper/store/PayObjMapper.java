/*
 * Builds a presentation PayObj from the obj and chId values of the domain PayObjModel; the reverse
 * direction is left to MapperImpl.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.PayObjModel;
import com.caltarel.meishi.presentation.model.store.PayObj;

import javax.inject.Inject;

public class PayObjMapper extends MapperImpl<PayObj, PayObjModel> {

	@Inject
	PayObjMapper() {
	}

	@Override
	public PayObj transform(PayObjModel payObjModel) {
		// A null model gives null rather than a PayObj with empty values.
		return payObjModel == null ? null : new PayObj(payObjModel.getObj(), payObjModel.getChId());
	}

	@Override
	public PayObjModel transformTo(PayObj payObj) {
		// Delegates to the default transformTo of MapperImpl; this class maps no fields in this
		// direction.
		return super.transformTo(payObj);
	}
}
