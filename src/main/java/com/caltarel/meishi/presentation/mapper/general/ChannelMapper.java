/*
 * Copies a ChannelModel's image and key into a presentation Channel and converts its jump object
 * with the injected JumpObjectMapper.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.Nullable;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.ChannelModel;
import com.caltarel.meishi.presentation.model.general.Channel;

import javax.inject.Inject;

public class ChannelMapper extends MapperImpl<Channel, ChannelModel> {

    private JumpObjectMapper jumpObjectMapper;

    @Inject
    public ChannelMapper(JumpObjectMapper jumpObjectMapper) {
        this.jumpObjectMapper = jumpObjectMapper;
    }

    @Override
    public Channel transform(@Nullable ChannelModel channelModel) {
        // A null channel model maps to null before any field or the nested jump is touched.
        if (channelModel == null) {
            return null;
        }

        Channel channel = new Channel();

        channel.setImg(channelModel.getImg());
        channel.setKey(channelModel.getKey());
        channel.setJump(jumpObjectMapper.transform(channelModel.getJump()));
        return channel;
    }
}
