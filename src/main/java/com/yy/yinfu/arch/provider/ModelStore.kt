package com.yy.yinfu.arch.provider

/**
 * Where ModelProvider keeps the models it has made; nothing reads it yet.
 */
class ModelStore
