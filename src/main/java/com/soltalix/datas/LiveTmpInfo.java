package com.soltalix.datas;

/**
 * Scratch object the native LIBUtils.eId/dId calls take next to a channel.
 */
public class LiveTmpInfo {
}
