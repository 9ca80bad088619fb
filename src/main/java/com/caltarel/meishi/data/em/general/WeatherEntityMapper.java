/*
 * Turns a data-layer WeatherEntity into a domain WeatherModel, copying four plain fields and
 * converting the nested image through the injected ImageEntityMapper. Only this direction is
 * overridden here; transform is inherited from MapperImpl.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.WeatherEntity;
import com.caltarel.meishi.domain.entity.general.WeatherModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WeatherEntityMapper extends MapperImpl<WeatherEntity, WeatherModel> {
    /**
     * Set once in the constructor and reused by every transformTo call.
     */
    private ImageEntityMapper imageMapper;

    @Inject
    WeatherEntityMapper(ImageEntityMapper imageMapper) {
        super();
        this.imageMapper = imageMapper;
    }

    @Override
    public WeatherModel transformTo(WeatherEntity weatherEntity) {
        WeatherModel weatherModel = null;
        // A null entity gives a null model, and the image mapper is then not called at all.
        if (null != weatherEntity) {
            weatherModel = new WeatherModel();
            weatherModel.setAqi(weatherEntity.getAqi());
            weatherModel.setDesc(weatherEntity.getDesc());
            weatherModel.setLocation(weatherEntity.getLocation());
            weatherModel.setTemperature(weatherEntity.getTemperature());
            weatherModel.setImage(imageMapper.transformTo(weatherEntity.getImage()));
        }
        return weatherModel;
    }

}
