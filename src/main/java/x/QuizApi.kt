package x

import br.com.prisavex.models.quiz.QuizQuestionResponse
import br.com.prisavex.models.quiz.QuizzesResponse
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The quizzes' calls, at {selfcare.api.url}api/Games/. */
interface QuizApi {

    @GET("Games/get-quiz-list")
    suspend fun quizzes(): QuizzesResponse

    @GET("Games/get-quiz")
    suspend fun quiz(@Query("quizId") quizId: String): Quiz

    /** A quiz: its kind (TEXT or MUSIC), the app version it needs and its questions. */
    data class Quiz(
        val id: String?,
        val title: String?,
        val quizType: String?,
        val minimumEngineVersion: Int,
        val totalQuestions: Int,
        val questions: List<QuizQuestionResponse>?,
    )

    companion object {
        fun create(): QuizApi = Retrofit.Builder()
            .baseUrl(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "api/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(QuizApi::class.java)
    }
}
