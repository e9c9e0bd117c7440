package start

import java.io.File
import org.junit.Test

/**
 * The start command (README "Start"): launches the app as Android does, the Application and then
 * the launcher activity, against the backend stand-in; lets the splash hand over to the main
 * screen, prints the texts on that screen and saves it as target/start.png.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val main = launchToMain()
        runStartedServices()
        waitUntil(15_000, "the start-up messages") { texts(main).size > 4 }
        println("Screen: ${main.javaClass.simpleName}")
        texts(main).forEach { println("  $it") }
        screenshot(main, File("target/start.png"))
        println("Saved target/start.png")
    }
}
