/*
 * Turns a domain WeatherModel into a presentation Weather, copying aqi, description, location and
 * temperature directly and delegating the nested image to the injected ImageMapper.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.WeatherModel;
import com.caltarel.meishi.presentation.model.general.Weather;

import javax.inject.Inject;

public class WeatherMapper extends MapperImpl<Weather, WeatherModel> {

    private ImageMapper imageMapper;

    @Inject
    WeatherMapper(ImageMapper imageMapper) {
        super();
        this.imageMapper = imageMapper;
    }

    @Override
    public Weather transform(WeatherModel weatherModel) {
        if (weatherModel == null) {
            return null;
        }
        Weather weather = new Weather();
        weather.setAqi(weatherModel.getAqi());
        weather.setDesc(weatherModel.getDesc());
        weather.setLocation(weatherModel.getLocation());
        weather.setTemperature(weatherModel.getTemperature());
        // How a null image is handled is decided by ImageMapper.transform, not here.
        weather.setImage(imageMapper.transform(weatherModel.getImage()));
        return weather;
    }
}
