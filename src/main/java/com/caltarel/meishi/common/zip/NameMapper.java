package com.caltarel.meishi.common.zip;

/**
 * Interface used to map file names to arbitrary Strings when archiving.
 */
public interface NameMapper {

    /**
     * Map the given fileName to an arbitrary String.
     */
    String map(String fileName);
}
