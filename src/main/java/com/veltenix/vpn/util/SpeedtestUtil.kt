/*
 * Wraps the core's one-shot delay measurement of a full config, so callers get a number instead of
 * an exception.
 */
package com.veltenix.vpn.util

import libv2ray.Libv2ray

object SpeedtestUtil {
    /**
     * The delay in ms that the core measures through the config's outbound; -1 on failure.
     */
    fun realPing(config: String): Long {
        return try {
            Libv2ray.measureOutboundDelay(config)
        } catch (e: Exception) {
            -1L
        }
    }
}
