/*
 * Copies the id and the hidden flag between the data-layer GeneralEntitiy and the domain
 * GeneralModel. transform goes from model to entity, transformTo goes from entity to model, and
 * neither copies any other field.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.GeneralEntitiy;
import com.caltarel.meishi.domain.entity.general.GeneralModel;

import javax.inject.Inject;

/**
 * Mapper class used to transform between {@link GeneralEntitiy} and {@link GeneralModel}.
 */
public class GeneralEntityMapper extends MapperImpl<GeneralEntitiy, GeneralModel> {

  @Inject
  public GeneralEntityMapper() {
  }


  @Override
  public GeneralEntitiy transform(GeneralModel g) {
    // The argument is dereferenced without a null check, so callers must pass a non-null model.
    GeneralEntitiy ge = new GeneralEntitiy();
    ge.setId(g.getId());
    ge.setIsHidden(g.getIsHidden());
    return ge;
  }

  @Override
  public GeneralModel transformTo(GeneralEntitiy g) {
    GeneralModel ge = new GeneralModel();
    ge.setId(g.getId());
    ge.setIsHidden(g.getIsHidden());
    return ge;
  }
}
