/*
 * Marker type with no members; GlobalPassagewayRegistry implements it.
 */
package com.yy.yinfu.crossplatform.api

interface IPassagewayRegistry
