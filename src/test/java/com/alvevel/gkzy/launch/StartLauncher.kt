/*
 * Runs StartRun alone through JUnitCore and prints each failure's trace. It exits with 0 only when
 * exactly one test ran and passed.
 */
package com.alvevel.gkzy.launch

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore

/** The README's start command runs this main in a fresh JVM with the test class path. */
object StartLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful() && result.runCount == 1) 0 else 1)
    }
}
