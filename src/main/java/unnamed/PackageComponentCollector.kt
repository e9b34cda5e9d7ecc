package unnamed

/**
 * Collects the components of [packageInfo], emits the mapped items of each component type
 * into [chipFlows] and stores one value per non-empty component name in [chipMap].
 */
internal suspend fun LibViewModel.collectPackageComponents() {
    try {
        // A null packageInfo throws here, and like any other Exception below it only reaches the
        // log.
        val pkg = packageInfo!!
        val enabledProperties = ApkFileUtils.readEntries(pkg.applicationInfo!!.sourceDir)
            .asSequence()
            .map { it.name to it }
            .toMap()

        var services = pkg.services
        // The fallback lookup runs only before initialization, and only when the package lists
        // none of this type.
        if (services.isNullOrEmpty() && !isInitialized) {
            services = DiffRenderer.getPackageInfo(pkg.packageName, 4, 4).services
        }
        val serviceItems = DiffRenderer.getComponentList(pkg.packageName, services)

        var activities = pkg.activities
        if (activities.isNullOrEmpty() && !isInitialized) {
            activities = DiffRenderer.getPackageInfo(pkg.packageName, 1, 4).activities
        }
        val activityItems = DiffRenderer.getComponentList(pkg.packageName, activities)

        var receivers = pkg.receivers
        if (receivers.isNullOrEmpty() && !isInitialized) {
            receivers = DiffRenderer.getPackageInfo(pkg.packageName, 2, 4).receivers
        }
        val receiverItems = DiffRenderer.getComponentList(pkg.packageName, receivers)

        var providers = pkg.providers
        if (providers.isNullOrEmpty() && !isInitialized) {
            providers = DiffRenderer.getPackageInfo(pkg.packageName, 8, 4).providers
        }
        val providerItems = DiffRenderer.getComponentList(pkg.packageName, providers)

        // Create ComponentMapper for processing components
        val mapper = ComponentMapperImpl(pkg, enabledProperties)

        // Gather all unique component names
        val propertyNames = HashSet<String>()
        // The set keeps a name once even when several component types share it.
        serviceItems.forEach { propertyNames += it.name }
        activityItems.forEach { propertyNames += it.name }
        receiverItems.forEach { propertyNames += it.name }
        providerItems.forEach { propertyNames += it.name }

        suspend fun emitChips(index: Int, items: List<ComponentItem>) {
            // Types without a registered flow are skipped; indices run from 1 to 4, not from 0.
            val target = chipFlows[index] ?: return
            // Map each component to an item for its component type
            val chipItems = items.map { component ->
                mapper(component, index)
            }
            target.emit(chipItems)
        }

        // Emit the mapped components into the flow of each component type
        emitChips(1, serviceItems)
        emitChips(2, activityItems)
        emitChips(3, receiverItems)
        emitChips(4, providerItems)

        // Runs after all emits, so an earlier failure leaves chipMap unchanged while lists already
        // emitted stay.
        chipMap = propertyNames.filter { it.isNotEmpty() }.associateWith { SuspendLambdaHelpers.newList() }
    } catch (e: Exception) {
        timber.log.Timber.e(e)
    }
}
