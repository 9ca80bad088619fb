/*
 * Converts a channel entity into a domain channel model. It copies the key and the image, and
 * builds the jump target by parsing the entity's JSON jump string into a JumpObjectEntity, which
 * the injected jump mapper then converts.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.ChannelEntity;
import com.caltarel.meishi.data.entity.general.JumpObjectEntity;
import com.caltarel.meishi.domain.entity.general.ChannelModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChannelEntityMapper extends MapperImpl<ChannelEntity, ChannelModel> {
    private JumpObjectEntityMapper mJumpObjectMapper;

    @Inject
    public ChannelEntityMapper(JumpObjectEntityMapper jumpObjectMapper) {
        mJumpObjectMapper = jumpObjectMapper;
    }

    @Override
    public ChannelModel transformTo(ChannelEntity entity) {
        if (entity == null) {
            return null;
        }
        ChannelModel model = new ChannelModel();
        model.setKey(entity.getKey());
        model.setImg(entity.getImg());
        try {
            // Any failure in parsing or mapping the jump string is printed and swallowed, which
            // leaves the jump unset while the key and image stay mapped.
            model.setJump(mJumpObjectMapper.transformTo(JsonParser.parseObject(entity.getJump(), JumpObjectEntity.class)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}
