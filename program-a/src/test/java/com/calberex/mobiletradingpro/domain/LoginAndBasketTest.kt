/*
 * Runs the login, code-validation and basket use cases directly against a ServerA test server,
 * with no screens involved. Each test starts a fresh server on a free port and puts its url in
 * NetworkModule's base-url property. It then builds ApiService the way the modules chain it:
 * logging interceptor, client, Retrofit, service. The login request makes the server record a code
 * that the test reads back with lastCode. Validating that code returns a token, and the basket use
 * cases work only once that token is stored in UserSharedPref.
 */
package com.calberex.mobiletradingpro.domain

import com.calberex.mobiletradingpro.data.request.AddBasketRequest
import com.calberex.mobiletradingpro.data.request.LoginRequest
import com.calberex.mobiletradingpro.data.request.LoginValidationRequest
import com.calberex.mobiletradingpro.di.CoroutinesModule
import com.calberex.mobiletradingpro.di.NetworkModule
import com.calberex.mobiletradingpro.domain.usecase.AddBasketUseCase
import com.calberex.mobiletradingpro.domain.usecase.GetAllBasketsUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginValidationUseCase
import com.calberex.mobiletradingpro.enums.BasKetTypeEnum
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.servera.ServerA
import unnamed.EncoderDecoder

/** Program A's use cases against the stand-in server, as the login and portfolio screens call them. */
@RunWith(RobolectricTestRunner::class)
class LoginAndBasketTest {

    private lateinit var server: ServerA
    private lateinit var api: ApiService
    private val io = CoroutinesModule.providesIoDispatcher()
    private val phone = "09120000001"

    @Before
    fun startServer() {
        // Port 0 lets the server pick a free port, so the url is read after start and set as the
        // property before the service below is built against it.
        server = ServerA.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        api = NetworkModule.provideApiService(
            NetworkModule.provideRetrofit(NetworkModule.provideClient(NetworkModule.provideHttpLoggingInterceptor()))
        )
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userLogsInWithThePrintedCodeAndReadsBackTheBasketItMade() = runBlocking {
        val prefs = UserSharedPref(RuntimeEnvironment.getApplication())
        assertTrue(LoginUseCase(api, io)(LoginRequest(phone)).succeeded)
        val validation = LoginValidationUseCase(api, io)(LoginValidationRequest(phone, server.lastCode(phone)))
        // The basket use cases read their token from prefs, so it is stored as
        // EncoderDecoder.encrypt returns it; getData()!! fails the test if validation did not
        // succeed.
        prefs.userToken = EncoderDecoder.encrypt(validation.getData()!!.response.token)!!

        assertTrue(AddBasketUseCase(io, api, prefs)(AddBasketRequest("tech", BasKetTypeEnum.iranWachlist.name)).succeeded)
        assertEquals(listOf("tech"), GetAllBasketsUseCase(io, api, prefs)(Unit).getData()!!.map { it.name })
    }

    @Test
    fun aWrongCodeAndAMissingTokenAreRefused() = runBlocking {
        LoginUseCase(api, io)(LoginRequest(phone))
        // Adding one to the recorded code always gives a different code, e.g. 4821 becomes 4822;
        // the server refuses it with 403, which the use case returns as Result.Error with the
        // status in its message.
        val wrong = (server.lastCode(phone).toInt() + 1).toString()
        val refused = LoginValidationUseCase(api, io)(LoginValidationRequest(phone, wrong))
        assertTrue((refused as Result.Error).exception.message!!.contains("403"))

        // This UserSharedPref has no token stored in this test, so the baskets request is refused
        // with 401.
        val noToken = GetAllBasketsUseCase(io, api, UserSharedPref(RuntimeEnvironment.getApplication()))(Unit)
        assertTrue((noToken as Result.Error).exception.message!!.contains("401"))
    }
}
