/*
 * Pairs a config class used for JSON parsing with the subject that publishes parsed values of that
 * class.
 */
package com.yy.yinfu.common.unifiedconfig

import io.reactivex.subjects.BehaviorSubject

class SubjectWrapper<T> (infoC : Class<T>, behaviorSubject : BehaviorSubject<T>){
    val infoClass = infoC
    val subject = behaviorSubject
}
