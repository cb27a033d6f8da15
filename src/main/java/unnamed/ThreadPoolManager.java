/*
 * Lazily builds one shared fixed pool of two threads and, on request, a separate single-thread
 * executor for banners, both reached through static getters that create the instance on first use.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the shared executors. clear() shuts them down.
 */
public class ThreadPoolManager {
	private static ThreadPoolManager instance = null;
	private ExecutorService bannerExecutor = null;
	private final ExecutorService threadPool;
	private final int poolSize;

	private ThreadPoolManager() {
		this(2);
	}

	private ThreadPoolManager(int size) {
		poolSize = size;
		threadPool = Executors.newFixedThreadPool(poolSize);
	}

	/**
	 * Returns the single-thread executor for banners.
	 * @return
	 */
	public static ExecutorService getBannerThread(){
		ThreadPoolManager tpm = getInstance();
		// Created on the first request only, so clear() skips it when it was never used.
		if(tpm.bannerExecutor == null){
			tpm.bannerExecutor = Executors.newSingleThreadExecutor();
		}
		return tpm.bannerExecutor;
	}

	public static synchronized ThreadPoolManager getInstance() {
		if (instance == null) {
			instance = new ThreadPoolManager();
		}
		return instance;
	}

	public static ExecutorService getThreadPool() {
		return getInstance().threadPool;
	}

	/**
	 * shutdown lets submitted tasks finish but rejects new ones; dropping instance makes the next
	 * getter build fresh executors.
	 */
	public void clear(){
		threadPool.shutdown();
		if (bannerExecutor != null) {
			bannerExecutor.shutdown();
		}
		instance = null;
	}
}
