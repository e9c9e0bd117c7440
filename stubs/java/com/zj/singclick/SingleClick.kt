// Stand-in for the SingleClick library (not served): the annotation only. The library's bytecode
// weaving (dropping a second tap within `value` ms) has no counterpart here.
package com.zj.singclick

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: Long = 500)
