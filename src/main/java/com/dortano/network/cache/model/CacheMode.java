package com.dortano.network.cache.model;

/**
 * How a request uses the local cache.
 */
public enum CacheMode {
    /**
     * 只请求网络，不读也不写缓存
     */
    NO_CACHE,
    /**
     * 先返回缓存（未过期时），再请求网络；网络数据与缓存相同则不再回调，不同则再回调一次并更新缓存
     */
    CACHE_AND_REMOTE_DISTINCT
}
