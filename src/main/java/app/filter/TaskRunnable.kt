/*
 * Runs one of several unrelated tasks, chosen by the integer kind and fed by three untyped slots
 * that each kind casts to its own types. Kinds 0 to 4 update screens after Parse queries: an error
 * toast, a generated book cover, dashboard counters, the category list and the recent-novel list.
 * Kind 6 looks up and launches a work runner, then attaches a kind 5 instance to its future, so
 * that instance can later remove the runner and notify schedulers under the registry's lock. Kinds
 * 7, 8 and 9 handle an intent, load an emoji font and schedule a persisted event, and any other
 * kind ends a view transition.
 */
package app.filter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import app.callback.LoadCallback
import app.common.EventPayload
import app.common.QueuedEvent
import app.common.WorkExecutor
import app.concurrent.ThreadPoolFactory
import app.coroutines.Dispatcher
import app.coroutines.JobFactory
import app.emoji.EmojiLoader
import app.emoji.FontHelper
import app.emoji.FontLoader
import app.emoji.LoadListener
import app.event.EventSource
import app.future.FutureHandle
import app.home.DashboardFindCallback
import app.home.RecentNovelAdapter
import app.home.RecentNovelViewHolder
import app.image.CoverGenerator
import app.messaging.IntentHandler
import listeners.ProfileCallback
import model.NovelItem
import model.ParseItem
import app.transition.AnimationInfo
import app.transition.TransitionController
import app.transport.impl.EventBackend
import app.transport.scheduling.EventScheduler
import app.transport.store.EventStore
import com.google.android.gms.tasks.TaskCompletionSource
import com.velvonia.novelscollectionurdu.ratingnovel.TopRatingNovelList
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard
import com.parse.ParseException
import com.parse.ParseObject
import work.ListenerRegistry
import work.RunWorkBlock
import work.Scheduler
import work.Update
import work.WorkRunner
import work.WorkSpecLookup
import work.WorkerSetup
import work.common.EventTask
import work.common.FutureBuilders
import work.common.WorkLogger
import work.extras.ImageLoader
import work.launch.Reporter
import work.model.JobInfo
import work.model.WorkKey
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * Each kind reads first, second and third as different types, so building an instance with a kind
 * that does not match its arguments fails with a ClassCastException only when run() executes.
 */
class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int     // selector
) : Runnable
{
    // Packs the scheduler, the queued event and the payload into the three slots and selects kind
    // 9.
    constructor(scheduler: EventScheduler, event: QueuedEvent, source: EventSource, payload: EventPayload?) :
        this(scheduler, event, payload, 9)

    override fun run()
    {
        // The else branch catches every kind outside 0 to 9, negative values included.
        when (kind)
        {
            0 -> {
                // Kind 0 runs after a failed novel query: it hides the progress indicator and
                // shows the error as a long toast.
                val activity = first as TopRatingNovelList
                val e = second as ParseException?
                val objects = third as List<*>?

                activity.progressHelper!!.dismiss()

                // Falls back to fixed text when there is no exception or the exception has no
                // message.
                val errorMessage = e?.message ?: "Unknown error occurred"
                Toast.makeText(activity.applicationContext, "Failed to load novels: $errorMessage", Toast.LENGTH_LONG).show()

                objects?.let {
                    Log.e("TopRatingNovelList", "Failed to load novels: ${e?.message ?: "Unknown error"}")
                }
            }
            // Kind 1 draws a procedural cover for a novel and caches it by formatted title and
            // pixel size.
            1 -> {
                // Extracción de variables
                val adapter = first as RecentNovelAdapter
                val holder = second as RecentNovelViewHolder
                val item = third as NovelItem
                val imageView = holder.novelCover

                // Dimensiones por defecto si la vista aún no tiene tamaño
                val screenWidth = if (imageView.width > 0) imageView.width else 600
                val screenHeight = if (imageView.height > 0) imageView.height else 900

                val text = CoverGenerator.formatTitle(item.name)
                // For a formatted title "Hello World" at the default size the key is "Hello
                // World600x900".
                val cacheKey = text + screenWidth + "x" + screenHeight
                val cache = CoverGenerator.CACHE

                // Intentar obtener del caché
                var backgroundBitmap = cache.get(cacheKey) as Bitmap?

                if (backgroundBitmap == null) {
                    backgroundBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(backgroundBitmap)

                    // Selección aleatoria de paleta
                    val palettes = CoverGenerator.BACKGROUND_PALETTES
                    // Math.random() lies in [0,1), so scaling by the size and truncating gives an
                    // index from 0 to size minus 1.
                    val palette = palettes[(Math.random() * palettes.size).toInt()]

                    // Fondo con Shader
                    val mainPaint = Paint().apply {
                        // The gradient runs diagonally from the top-left to the bottom-right
                        // corner, and a null positions array spaces the palette colours evenly.
                        shader = LinearGradient(
                            0f, 0f, screenWidth.toFloat(), screenHeight.toFloat(),
                            palette, null, Shader.TileMode.MIRROR
                        )
                    }
                    canvas.drawRect(0f, 0f, screenWidth.toFloat(), screenHeight.toFloat(), mainPaint)

                    // Dibujo de patrón de rayas
                    val linesPaint = Paint().apply {
                        color = Color.argb(30, 255, 255, 255)
                        strokeWidth = 2f
                    }
                    // Each line falls at 45 degrees from (i,0) to (i+h,h), and starting at minus
                    // the height lets the lines that enter from the left edge fill the lower-left
                    // corner. At 600 by 900 that gives 75 lines, from i=-900 to i=580.
                    for (i in -screenHeight until screenWidth step 20) {
                        canvas.drawLine(i.toFloat(), 0f, (i + screenHeight).toFloat(), screenHeight.toFloat(), linesPaint)
                    }

                    // Configuración de Texto
                    val textPalettes = CoverGenerator.TEXT_PALETTES
                    val textColors = textPalettes[(Math.random() * textPalettes.size).toInt()]
                    // Text size is 8 percent of the height: at 900 that is 72 px, the first
                    // baseline is at 360 and each later word sits 86.4 px lower.
                    val textSize = screenHeight * 0.08f
                    val words = text.split(" ")
                    var startYText = screenHeight * 0.4f

                    // Each word gets its own line, and even and odd words alternate between the
                    // first two colours of the chosen text palette.
                    words.forEachIndexed { index, word ->
                        val tPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            this.textSize = textSize
                            val serif = Typeface.create("serif", Typeface.BOLD_ITALIC)
                            // 2 times Math.random() truncates to 0 or 1, which picks the default
                            // bold or the serif bold-italic face for each word.
                            typeface = arrayOf(Typeface.DEFAULT_BOLD, serif)[(2 * Math.random()).toInt()]
                            color = if (index % 2 == 0) textColors[0] else textColors[1]
                            setShadowLayer(8f, 0f, 0f, Color.argb(150, 0, 0, 0))
                        }

                        // Centrado horizontal simple
                        val xPos = (screenWidth - tPaint.measureText(word)) / 2f
                        canvas.drawText(word, xPos, startYText, tPaint)
                        startYText += textSize * 1.2f
                    }

                    // Borde decorativo
                    val borderPaint = Paint().apply {
                        color = Color.argb(100, 255, 255, 255)
                        style = Paint.Style.STROKE
                        strokeWidth = 8f
                    }
                    // The stroke is centred on the bitmap edge, so only the inner 4 px of the 8 px
                    // border is visible.
                    canvas.drawRect(0f, 0f, screenWidth.toFloat(), screenHeight.toFloat(), borderPaint)

                    // Guardar en caché estático
                    cache.put(cacheKey, backgroundBitmap)
                }

                // Asignar el bitmap final al ImageView
                imageView.setImageBitmap(backgroundBitmap)
            }
            // Kind 2 copies the two count strings to the dashboard, and a null or empty count
            // leaves that label's current text.
            2 -> {
                val dashboard = first as ProfileCallback
                val novelsCount = second as String?
                val writersCount = third as String?

                // Acceso a variables de la clase Dashboard
                val dash = dashboard.target as UserDashboard

                // Failures while updating are logged and not propagated to the thread running this
                // task.
                try {
                    // Actualizamos los TextViews solo si las variables son válidas
                    if (dash.totalNovelsText != null && !TextUtils.isEmpty(novelsCount)) {
                        dash.totalNovelsText!!.text = novelsCount
                    }

                    if (dash.totalWritersText != null && !TextUtils.isEmpty(writersCount)) {
                        dash.totalWritersText!!.text = writersCount
                    }

                } catch (ex: Exception) {
                    Log.e("UserDashboard", "Error updating server data: ", ex)
                }
            }
            // Kind 3 rebuilds the category list from a Parse query result.
            3 -> {
                val dbCb = first as DashboardFindCallback
                val e = second as ParseException?
                val objs = third as List<*>?
                val outerDash = dbCb.dashboard
                val dm = outerDash.progressHolder
                val categoriesList = outerDash.categoriesList
                try {
                    // Apagar indicador
                    dm?.dismiss()

                    // The list is cleared only on success with at least one object, so an empty
                    // result keeps the categories already shown.
                    if (e == null && objs != null && objs.isNotEmpty()) {
                        categoriesList.clear()
                        for (obj in objs) {
                            // Null entries are skipped, and a missing or empty name becomes
                            // "Unknown".
                            val po = obj as ParseObject?
                            if (po == null) continue
                            val item = ParseItem()
                            var name = po.getString("name")
                            if (TextUtils.isEmpty(name)) name = "Unknown"
                            item.name = name
                            categoriesList.add(item)
                        }

                        // Notificar adaptador con seguridad
                        outerDash.categoriesAdapter?.notifyDataSetChanged()
                    } else {
                        // A cache miss is logged only at debug level. Every other case is logged
                        // as an error, including success with an empty list, where the logged
                        // throwable is null.
                        if (e != null && e.code == ParseException.CACHE_MISS)
                            Log.d("UserDashboard", "Cache empty, waiting for network results...")
                        else
                            Log.e("UserDashboard", "Error loading categories: ", e)
                    }
                } catch (ex: Exception) {
                    Log.e("UserDashboard", "Error processing categories: ", ex)
                }
            }
            // Kind 4 rebuilds the recent-novel list the same way, but copies the name without a
            // default and also reads the Nid and Ndata fields.
            4 -> {
                val dbCb = first as DashboardFindCallback
                val e = second as ParseException?
                val objs = third as List<*>?
                val outerDash = dbCb.dashboard

                val recentList = outerDash.recentNovelsList

                try {
                    if (e == null && objs != null && objs.isNotEmpty()) {
                        recentList.clear() // Limpiar lista antes de llenar

                        for (obj in objs) {
                            val po = obj as ParseObject? ?: continue

                            // Creación de objeto de datos directa
                            val item = NovelItem()
                            item.name = po.getString("name")
                            item.novelId = po.getInt("Nid")
                            item.data = po.getString("Ndata")

                            recentList.add(item)
                        }

                        outerDash.recentNovelsAdapter?.notifyDataSetChanged()

                    } else if (e != null && e.code == ParseException.CACHE_MISS) {
                        Log.d("UserDashboard", "Cache empty, waiting for network results...")

                    } else {
                        // Error o lista vacía
                        outerDash.showToast("Error loading recent novels")
                    }
                } catch (ex: Exception) {
                    Log.e("UserDashboard", "Error processing recent novels: ", ex)
                }
            }
            // Kind 5 is the listener that enqueueUniqueWork attaches to a runner's future, and it
            // runs once the work finishes.
            5 -> {
                val dispatcher = first as ListenerRegistry
                val future = second as FutureHandle
                val workItem = third as WorkRunner
                // Comprobación de finalización de trabajo
                var needsReschedule = true
                try {
                    needsReschedule = future.future.get() as Boolean
                } catch (e: InterruptedException) {
                    needsReschedule = true
                } catch (e: ExecutionException) {
                    needsReschedule = true
                }

                // Sincronización de bloqueo para estado del dispatcher
                synchronized(dispatcher.lock) {
                    val workSpecId: WorkKey = com.bumptech.glide.d_2.o(workItem.workSpec)
                    val id = workSpecId.workSpecId

                    // The identity check keeps a newer runner registered under the same id from
                    // being removed by an older runner's listener.
                    if (dispatcher.findRunner(id) === workItem) {
                        dispatcher.removeRunner(id)
                    }

                    WorkLogger.get().debug(
                        ListenerRegistry.TAG,
                        "${ListenerRegistry::class.java.simpleName} $id executed; reschedule = $needsReschedule"
                    )

                    // Every registered scheduler hears the key and the reschedule flag while the
                    // lock is still held.
                    val schedulers = dispatcher.listeners
                    val count = schedulers.size
                    for (i in 0 until count) {
                        (schedulers[i] as Scheduler).onExecuted(workSpecId, needsReschedule)
                    }
                }
            }
            6 -> enqueueUniqueWork()
            7 -> {
                val receiver = first as IntentHandler
                val intent = second as Intent?
                val completionSource = third as TaskCompletionSource<Any?>

                try {
                    receiver.handleIntent(intent)
                } finally {
                    completionSource.setResult(null)
                }
            }
            8 -> loadEmojiFont()
            // Kind 9 hands the decorated payload to an EventTask of kind 3, which runs under the
            // event store's guard.
            9 -> {
                val scheduler = first as EventScheduler
                val persistedEvent = second as QueuedEvent
                val backendName = persistedEvent.backendName
                val frameworkRequest = third as EventPayload?
                val logger = EventScheduler.LOGGER

                try {
                    val backend = scheduler.backendRegistry.get(backendName)
                    // If no backend is registered under the event's name, a warning is logged and
                    // nothing is scheduled.
                    if (backend == null) {
                        val errorText = "Transport backend '$backendName' is not registered"
                        logger.warning(errorText)
                        IllegalArgumentException(errorText)
                    } else {
                        val encodedPayload = (backend as EventBackend).decorate(frameworkRequest)
                        val guard = scheduler.guard
                        val task = EventTask(scheduler, persistedEvent, encodedPayload, 3)
                        (guard as EventStore).runGuarded(task)
                    }
                } catch (exception: Exception) {
                    // Any failure while scheduling is only logged, so the caller never sees it.
                    logger.warning("Error scheduling event ${exception.message}")
                }
            }
            else -> {
                // The view transition is ended on the container before the animation info leaves
                // its group.
                val controller = first as TransitionController
                val view = second as View?
                val animationInfo = third as AnimationInfo
                controller.container.endViewTransition(view)
                animationInfo.removeFromGroup()
            }
        }
    }

    // Launches work for a token unless the same work spec is already running or the token's
    // generation is stale. Every outcome except a launch or a duplicate of the same generation
    // reports the id as not run.
    private fun enqueueUniqueWork()
    {
        val reporter = first as Reporter
        val token = second as Update
        val extras = third as ImageLoader?

        val self = reporter.processor as ListenerRegistry
        val id = token.id
        val workId = id.workSpecId

        // Búsqueda de especificación de trabajo en el repositorio interno
        val collected = java.util.ArrayList<Any?>()
        // The lookup runs in a database transaction, and the collected list it receives is later
        // handed to WorkerSetup.
        val jobInfo = self.database.runTransaction(WorkSpecLookup(self, collected, workId, 0)) as JobInfo?

        // Si no existe el trabajo, salir del proceso
        if (jobInfo == null) {
            WorkLogger.get().warning(
                ListenerRegistry.TAG,
                "Didn't find WorkSpec for id $id"
            )
            self.reportNotRun(id)
            return
        }

        // Bloqueo sincronizado para acceso seguro a colecciones compartidas
        synchronized(self.lock) {
            // If the work spec is already running, a token of the same generation joins its set,
            // and a token of another generation is reported as not run.
            val hasId = self.isEnqueued(workId)

            if (hasId) {
                val tokens = self.tokensById.get(workId) as MutableSet<Any?>
                // Tokens join a set only when their generation matches, so any token taken from
                // the set carries the same generation as all the others.
                val earliest = tokens.iterator().next() as Update

                if (earliest.id.generation == id.generation) {
                    tokens.add(token)
                    WorkLogger.get().debug(
                        ListenerRegistry.TAG,
                        "Work $id is already enqueued for processing"
                    )
                } else {
                    self.reportNotRun(id)
                }

                // Salida temprana
                return
            }


            // A token whose generation differs from the stored spec's is stale and is not run.
            if (jobInfo.generation != id.generation) {
                self.reportNotRun(id)
                return
            }


            // Construcción de contexto de trabajo
            val setup = WorkerSetup(
                self.appContext,
                self.configuration,
                self.taskExecutor,
                self,
                self.database,
                jobInfo,
                collected
            )
            // Without extras, the setup keeps its own default runtime extras.
            if (extras != null) {
                setup.runtimeExtras = extras
            }

            val runner = WorkRunner(setup)

            // Ejecución del trabajo en corutinas
            val dispatcher = runner.executors.dispatcher as Dispatcher
            val job = JobFactory.create()
            // The runner's work starts on its dispatcher combined with a fresh job, and the
            // resulting future is what the listener below waits on.
            val future = FutureBuilders.launchFuture(ThreadPoolFactory.combine(dispatcher, job), RunWorkBlock(runner, null, 1))

            // The listener runs on the main executor and needs the same lock, so even if the work
            // finishes at once, its removal waits until the maps below are filled.
            val runnable = TaskRunnable(self, future, runner, 5)
            val executor = self.taskExecutor.mainExecutor as WorkExecutor
            future.future.addListener(runnable, executor)

            // Registro en colecciones internas
            self.runningWork.put(workId, runner)
            val tokenSet = java.util.HashSet<Any?>()
            tokenSet.add(token)
            // The new token set starts with just this token, and later duplicates of the same
            // generation are added to it.
            self.tokensById.put(workId, tokenSet)
        }

        WorkLogger.get().debug(
            ListenerRegistry.TAG,
            "${ListenerRegistry::class.java.simpleName}: processing $id"
        )
    }


    // Loads the emoji font provider's font on the given executor, and any failure is reported to
    // the callback.
    private fun loadEmojiFont()
    {
        val loader = first as EmojiLoader
        val watcher = second as LoadCallback
        val loopExec = third as ThreadPoolExecutor
        try {
            // A device without the provider throws here, and the catch below turns that into a
            // failure callback.
            val provider = ThreadPoolFactory.loadFontProvider(loader.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val helper = provider.helper as FontHelper

            // The executor is set under the helper's lock before loading starts, so the load runs
            // on this pool.
            synchronized(helper.lock) {
                helper.executor = loopExec
            }

            (provider.helper as FontLoader).load(LoadListener(watcher, loopExec))

        } catch (t: Throwable) {
            // Every Throwable, errors included, goes to the watcher, and the executor is shut down
            // so a failed load leaves no pool running.
            watcher.onFailed(t)
            loopExec.shutdown()
        }
    }
}
