package x

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.features.quiz.QuizViewState
import kotlinx.coroutines.launch

/** The quiz screen: the quizzes list, or the quiz that the screen was opened with (its first question). */
class QuizViewModel(private val quizId: String, private val api: QuizApi = QuizApi.create()) : ViewModel() {

    private val mutableViewState = MutableLiveData<QuizViewState>()

    val viewState: LiveData<QuizViewState> = mutableViewState

    init {
        if (quizId.isEmpty()) loadQuizzes() else loadQuiz(quizId)
    }

    fun loadQuizzes() {
        viewModelScope.launch {
            mutableViewState.value = runCatching { api.quizzes() }.fold(
                onSuccess = { QuizViewState.ShowQuizzes(it.title.orEmpty(), it.highlight.orEmpty(), it.tabs.orEmpty(),
                    it.tabs.orEmpty().flatMap { tab -> tab.quizList.orEmpty() }) },
                onFailure = { QuizViewState.ErrorQuizzes(ErrorComponent.ErrorType.fromThrowable(it)) },
            )
        }
    }

    /** A quiz that needs a newer app asks for the update; a music quiz plays its questions' music. */
    fun loadQuiz(quizId: String) {
        viewModelScope.launch {
            mutableViewState.value = runCatching { api.quiz(quizId) }.fold(
                onSuccess = {
                    val first = it.questions?.firstOrNull()
                    when {
                        it.minimumEngineVersion > ENGINE_VERSION -> QuizViewState.EngineUpdate(it.title.orEmpty())
                        it.quizType == "MUSIC" -> QuizViewState.MusicQuiz(it.title.orEmpty(), first, it.totalQuestions)
                        else -> QuizViewState.DefaultQuiz(it.title.orEmpty(), first, it.totalQuestions)
                    }
                },
                onFailure = { QuizViewState.ErrorQuiz(ErrorComponent.ErrorType.fromThrowable(it), quizId) },
            )
        }
    }

    companion object {
        /** The quiz engine version of this app. */
        const val ENGINE_VERSION = 1
    }
}
