package com.caltarel.meishi.stub;

/** Answers one route. */
public interface Handler {
    Reply handle(Req r) throws Exception;
}
