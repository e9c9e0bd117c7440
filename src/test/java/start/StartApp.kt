package start

import java.io.File
import lib.component.user.message.CommonMessage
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
        // the coupon message the first poll brings (if the server has one for this install)
        runCatching { waitUntil(5_000, "a message") { CommonMessage.isShowPop } }
        println("Screen: ${main.javaClass.simpleName}")
        texts(main).forEach { println("  " + it.replace('\n', ' ')) }
        screenshot(main, File("target/start.png"))
        println("Saved target/start.png")
    }
}
