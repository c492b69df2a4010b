/*
 * Scans extension jars, or named packages, for annotated classes and links the scanner's
 * per-annotation results into bean trees. Each public method configures a builder from
 * ConfigurationBuilder.get(), registers annotation-to-processor pairs, runs AsScanner.scan once,
 * and then joins the result groups by shared keys such as class path, service code or extension
 * code. The domain scan splits long file lists into batches. Each batch runs domainScannerSingle
 * on a static shared thread pool, ScanThread carries its result back, and the caller joins the
 * batches in submission order.
 */
package com.ai.bmg.extension.scanner.api;

import com.ai.bmg.common.extension.annotation.AIAbility;
import com.ai.bmg.common.extension.annotation.AIActivity;
import com.ai.bmg.common.extension.annotation.AIDomain;
import com.ai.bmg.common.extension.annotation.AIExtension;
import com.ai.bmg.common.extension.annotation.AIExtensionAfterImpl;
import com.ai.bmg.common.extension.annotation.AIExtensionBeforeImpl;
import com.ai.bmg.common.extension.annotation.AIExtensionEnumImpl;
import com.ai.bmg.common.extension.annotation.AIExtensionExceptionImpl;
import com.ai.bmg.common.extension.annotation.AIExtensionReplaceImpl;
import com.ai.bmg.common.extension.annotation.AIExtensionTextImpl;
import com.ai.bmg.common.extension.annotation.AIPackage;
import com.ai.bmg.common.scanner.AsResult;
import com.ai.bmg.common.scanner.AsScanner;
import com.ai.bmg.common.scanner.configuration.builder.ConfigurationBuilder;
import com.ai.bmg.extension.scanner.bean.AbilityBean;
import com.ai.bmg.extension.scanner.bean.ActivityBean;
import com.ai.bmg.extension.scanner.bean.DomainBean;
import com.ai.bmg.extension.scanner.bean.DomainInfoBean;
import com.ai.bmg.extension.scanner.bean.ExtensionBean;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;
import com.ai.bmg.extension.scanner.process.AbilityExtensionProcessor;
import com.ai.bmg.extension.scanner.process.AbilityProcessor;
import com.ai.bmg.extension.scanner.process.ActivityProcessor;
import com.ai.bmg.extension.scanner.process.DomainExtensionProcessor;
import com.ai.bmg.extension.scanner.process.DomainInfoProcessor;
import com.ai.bmg.extension.scanner.process.ExtensionAfterImplMapAmProcessor;
import com.ai.bmg.extension.scanner.process.ExtensionBeforeImplMapAmProcessor;
import com.ai.bmg.extension.scanner.process.ExtensionEnumMapAmImplProcessor;
import com.ai.bmg.extension.scanner.process.ExtensionExceptionMapAmProcessor;
import com.ai.bmg.extension.scanner.process.ExtensionReplaceImplMapAmProcessor;
import com.ai.bmg.extension.scanner.process.ExtensionTextImplMapAmProcessor;
import com.ai.bmg.extension.scanner.process.PackageJdkProcessor;
import com.ai.bmg.extension.scanner.process.TenantExtensionProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能扩展包扫描器
 * 
 *
 */
public class ExtensionScannerAPI {
	
	private static final Logger log = LoggerFactory.getLogger(ExtensionScannerAPI.class);
	
	/**
	 *  扩展：能力扫描
	 * @param path
	 * @param fileNames
	 * @return
	 * @throws Exception
	 */
	public static List<AbilityBean> abilityScanner(String path,List<String> fileNames) throws Exception{
    	// The three registrations decide which result groups exist. The lookups below read each
    	// group back by the same annotation class it was registered under.
    	ConfigurationBuilder builder = ConfigurationBuilder.get();
    	builder.setScanUrl(path, fileNames);
		builder.addAnnoClass(AIAbility.class, AbilityProcessor.class);
		builder.addAnnoClass(AIActivity.class, ActivityProcessor.class);
		builder.addAnnoClass(AIExtension.class, AbilityExtensionProcessor.class);
		AsResult result = AsScanner.scan(builder.build());
		List<AbilityBean> abilityList = result.getListResult(AIAbility.class);
		// Activities are looked up by their ability's class path, and extensions by their
		// activity's service code, so these are the keys the loops use to attach children to
		// parents.
		Map<String, List<ActivityBean>> activityMap = result.getMapResult(AIActivity.class);
		Map<String, List<ExtensionBean>> extensionMap = result.getMapResult(AIExtension.class);
        for(AbilityBean ability : abilityList) {
        	List<ActivityBean> activityList = activityMap.get(ability.getClassPath());
        	// The list is set before the empty check, so an ability whose class path has no entry
        	// gets a null activity list rather than an empty one, and is then skipped.
        	ability.setActivityList(activityList);
        	if(CollectionUtils.isEmpty(activityList)) {
        		continue;
        	}
        	for(ActivityBean activity : activityList) {
        		// An activity whose service code has no entry in the extension map gets a null
        		// extension list.
        		activity.setExtensionList(extensionMap.get(activity.getServiceCode()));
        	}
        }
		return abilityList;
	}
	
	/**
	 *  扩展：扩展包扫描
	 * @param path  扩展包路径
	 * @param fileNames 文件名称
	 * @return
	 * @throws Exception
	 */
	public static List<String> packageScanner(String path,List<String> fileNames) throws Exception{
		ConfigurationBuilder builder = ConfigurationBuilder.get();
    	// Only the AIPackage processor is registered, so the sole result is the string set that
    	// PackageJdkProcessor builds.
    	builder.setScanUrl(path, fileNames).addAnnoClass(AIPackage.class, PackageJdkProcessor.class);
		AsResult result = AsScanner.scan(builder.build());
		List<String> resultList = new ArrayList<String>();
		Set<String> resultSet = result.getSetResult(AIPackage.class);
		// The list takes the set's iteration order and holds no duplicates, because it comes from
		// a set.
		resultList.addAll(resultSet);
		return resultList;
	}
	
	/**
	 *  扩展：租户扫描
	 * @param path	扩展路径
	 * @param fileNames 扩展名
	 * @return
	 * @throws Exception
	 */
	public static List<ExtensionImplBean> tenantScanner(String path,List<String> fileNames) throws Exception{
    	// This overload and the package-name overload differ only in the scan scope they set: jar
    	// path plus file names here, packages there. Both share the registrations and linking in
    	// the private tenantScanner.
    	return tenantScanner(ConfigurationBuilder.get().setScanUrl(path, fileNames)); 		
	}
	
	/**
	 * 包名扫描
	 * @param packageNames
	 * @return
	 * @throws Exception
	 */
	public static List<ExtensionImplBean> tenantScanner(String packageNames) throws Exception{
		return tenantScanner(ConfigurationBuilder.get().setScanPkgs(packageNames));
	}
	
	/**
	 * 扩展：领域包单线程扫描
	 * @param path  扩展包路径
	 * @param fileNames  扩展包名称
	 * @return
	 * @throws Exception
	 */
	public static List<DomainBean> domainScannerSingle(String path,List<String> fileNames) throws Exception{
		ConfigurationBuilder builder = ConfigurationBuilder.get();
		// Both registrations go on the same builder and feed one scan. The AIExtension group
		// yields the DomainBean map, and the AIDomain group supplies the info that is attached to
		// each extension.
		builder.setScanUrl(path, fileNames).addAnnoClass(AIExtension.class, DomainExtensionProcessor.class);
		builder.setScanUrl(path, fileNames).addAnnoClass(AIDomain.class, DomainInfoProcessor.class);
		AsResult result = AsScanner.scan(builder.build());
		
		Map<String, DomainBean> domainBeanMap = result.getMapResult(AIExtension.class);
		Map<String, DomainInfoBean>  domainInfoBeanMap = result.getMapResult(AIDomain.class);
		
		Set<String> domainBeanMapKeySet = domainBeanMap.keySet();
		// Each extension is matched to domain info through its own class path. An extension with
		// no matching entry gets null.
		for(String key:domainBeanMapKeySet){
			List<ExtensionBean> extensionBeanList = domainBeanMap.get(key).getExtensionList();
			for(ExtensionBean b:extensionBeanList){
				b.setDomainInfoBean(domainInfoBeanMap.get(b.getClassPath()));
			}
		}
		// The list order is the order in which the map yields its values.
		return new ArrayList<DomainBean>(domainBeanMap.values());
	}
	
	/**
	 * 扩展：领域包扫描，可支持多线程扫描
	 * @param path  扩展包路径
	 * @param fileNames  扩展包名称
	 * @return
	 * @throws Exception
	 */
	public static List<DomainBean> domainScanner(String path,List<String> fileNames) throws Exception{
		if(log.isDebugEnabled()){
			log.debug("领域包扫描：准备进行领域包的扫描...");
			log.debug("领域包扫描：扫描路径为<"+path+">");
			log.debug("领域包扫描：扫描的jar包有>>"+fileNames.get(0)+"...");
		}
		
		int length = fileNames.size();
		// The first batch is added up front, so the loop below fills it before any split happens.
		List<List<String>> list = new ArrayList<List<String>>();
		List<String> tempList = new ArrayList<String>();
		list.add(tempList);
		// Up to five files run in one scan on the caller's thread; more run in batches on the pool.
		// Either way each extension gets its DomainInfoBean, as domainScannerSingle attaches it.
		if(fileNames.size()<=5){
			if(log.isDebugEnabled()){
				log.debug("领域包扫描：jar包数量少于5条，准备进行单线程运行!");
			}
			return domainScannerSingle(path,fileNames);
		}else{
			if(log.isDebugEnabled()){
				log.debug("领域包扫描：jar包数量多于5条，准备进行多线程运行!");
			}
			// The first batch takes indices 0 to 4. A new batch starts at each index 5, 9, 13 and
			// so on, since i>1 excludes i=1. For example, 11 files give the batches 0-4, 5-8 and
			// 9-10.
			for(int i=0;i<length;i++){
				if(i>1&&i%4==1){
					tempList = new ArrayList<String>();
					list.add(tempList);
				}
				tempList.add(fileNames.get(i));
			}
			
		}
		
		ThreadPoolExecutor executor = CommonThreadPoolExecutor.futureThreadPool;
        
	    CompletionService<ScanThread> completionService = new ExecutorCompletionService<ScanThread> (executor);  
		
		Future<ScanThread> future = null;
		// The path is copied into a final local so the anonymous Callable can capture it.
		final String newPath = path;
        // Futures are kept in submission order, so the join below returns batches in the order
        // they were built, not the order in which they finish.
        List<Future<ScanThread>> results = new ArrayList<Future<ScanThread>>();
        for(int i=0; i<list.size();i++){
        	// The batch and its index are captured per iteration. j is used only to build the
        	// thread name.
        	final List _list = list.get(i);
        	final int j=i;
        	future = completionService.submit(new Callable<ScanThread>(){
        		public ScanThread call() throws Exception{
        			// Renames whichever thread runs the task, including the caller under
        			// CallerRunsPolicy; the old name comes back when the task ends.
        			final String threadName = Thread.currentThread().getName();
        			Thread.currentThread().setName("FutureThread-"+j);
        			ScanThread scanThread = new ScanThread();
        			try {
        				if(log.isDebugEnabled()){
	        				log.debug("领域包扫描：["+Thread.currentThread().getName()+"]准备执行具体的扫描方法ScanThread.scanDomain...");
	        			}
        				scanThread.scanDomain(newPath, _list);
        				if(log.isDebugEnabled()){
	        				log.debug("领域包扫描：["+Thread.currentThread().getName()+"]ScanThread.scanDomain扫描方法结束，直接返回ScanThread对象!");
	        			}
            			return scanThread;
					} catch (Exception e1) {
						// The exception is logged with its string form and rethrown unchanged, so
						// it reaches the caller through the future.
						log.error("领域包扫描：多线程扫描领域包出现异常>"+e1);
						throw e1;
					} finally {
						Thread.currentThread().setName(threadName);
					}
            	}
        	});
        	results.add(future);
        }

        List<DomainBean> retList = new ArrayList<DomainBean>();
        ScanThread scanThread = null;
        List<DomainBean> _list;
        for (Future<ScanThread> fut : results) {
        	// A batch whose scan threw makes get() throw an ExecutionException with that cause.
        	scanThread = fut.get();
        	// A batch that produced a null or empty list adds nothing. Lists that are not empty
        	// are appended whole.
        	if(null!=scanThread){
        		_list = scanThread.getList();
        		if(CollectionUtils.isNotEmpty(_list)){
        			retList.addAll(_list);
        		}
        		
        	}
		}
        return retList;
		
	}
	
	/**
	 * Holds one batch's result between the thread that scans it and the caller that joins it.
	 * getList returns null until scanDomain has assigned the result.
	 */
	static class ScanThread {
		private List<DomainBean> retList;
		
		
		void scanDomain(String path,List<String> fileNames)throws Exception{
			if(log.isDebugEnabled()){
				log.debug("领域包扫描：["+Thread.currentThread().getName()+"]开始扫描...");
			}
			// Each batch runs the same single-scan path as small inputs, so extensions in a batch
			// are linked to domain info the same way.
			retList = domainScannerSingle(path, fileNames);
			if(log.isDebugEnabled()){
				log.debug("领域包扫描：["+Thread.currentThread().getName()+"]扫描结束!");
			}
		}
		
		List<DomainBean> getList(){
			return retList;
		}
	}
	
	/**
	 * 租户扫描器
	 * @param builder
	 * @return
	 * @throws Exception
	 */
	private static List<ExtensionImplBean> tenantScanner(ConfigurationBuilder builder) throws Exception{
		// Seven registrations feed one scan. The AIExtension group gives extension beans that are
		// looked up by extension code, and the six implementation kinds each give a map of
		// implementation beans.
		builder.addAnnoClass(AIExtension.class, TenantExtensionProcessor.class);
		builder.addAnnoClass(AIExtensionAfterImpl.class, ExtensionAfterImplMapAmProcessor.class);
		builder.addAnnoClass(AIExtensionBeforeImpl.class, ExtensionBeforeImplMapAmProcessor.class);
		builder.addAnnoClass(AIExtensionReplaceImpl.class, ExtensionReplaceImplMapAmProcessor.class);
		builder.addAnnoClass(AIExtensionEnumImpl.class, ExtensionEnumMapAmImplProcessor.class);
		builder.addAnnoClass(AIExtensionTextImpl.class, ExtensionTextImplMapAmProcessor.class);
		builder.addAnnoClass(AIExtensionExceptionImpl.class, ExtensionExceptionMapAmProcessor.class);
		AsResult result = AsScanner.scan(builder.build());
		Map<String, ExtensionBean> extensionBeanMap = result.getMapResult(AIExtension.class);
		// The returned list holds the implementations of all six kinds.
		List<ExtensionImplBean> resultList = new ArrayList<ExtensionImplBean>();
		// The six kinds are read in this fixed order, so the list groups before, after, replace,
		// exception, enum and text implementations in that sequence.
		for(Class<?> implAnnoClass : new Class<?>[]{AIExtensionBeforeImpl.class, AIExtensionAfterImpl.class, AIExtensionReplaceImpl.class,
				AIExtensionExceptionImpl.class, AIExtensionEnumImpl.class, AIExtensionTextImpl.class}) {
			Map<String, ExtensionImplBean> extensionImplBeanMap = result.getMapResult(implAnnoClass);
			for(ExtensionImplBean extensionImplBean:extensionImplBeanMap.values()) {
				// An implementation whose extension code matches no scanned extension is still
				// added, with a null extension.
				extensionImplBean.setExtension(extensionBeanMap.get(extensionImplBean.getExtensionCode()));
				resultList.add(extensionImplBean);
			}
		}
		return resultList;
	}
	
	
	/**
	 * Holds the one pool that every multi-batch domainScanner call shares. It is built when the
	 * class is first initialised, and its two core threads do not time out by default, so they
	 * stay alive after a scan ends.
	 */
	static class  CommonThreadPoolExecutor  {  
		
	    //parter线程池  
	    public final static ThreadPoolExecutor futureThreadPool;  
	      
	    static {  
	        //parter自定义线程池使用参数  
	        final int PARTNER_COREPOOLSIZE = 2;  
	        // Ten is the most threads the pool starts, no matter how many batches are submitted.
	        final int PARTNER_MAXIMUMPOOLSIZE = 10;  
	        final long PARTNER_KEEPALIVETIME = 0;  
	        final TimeUnit PARTNER_UNIT = TimeUnit.SECONDS;  
	        // The bounded queue of five is what lets extra threads start, because
	        // ThreadPoolExecutor adds threads beyond the core only when the queue rejects a task.
	        final BlockingQueue<Runnable> PARTNER_WORKQUEUE = new ArrayBlockingQueue<Runnable>(5);  
	        final ThreadPoolExecutor.CallerRunsPolicy PARTNER_HANDLER = new ThreadPoolExecutor.CallerRunsPolicy();  
	  
	        // Core 2, max 10, queue 5: threads beyond the core two start only when the queue is
	        // full. Keep-alive 0 ends those extra threads as soon as they are idle. Once 10
	        // threads are busy and 5 tasks wait, CallerRunsPolicy runs the task on the submitting
	        // thread, which takes the "FutureThread-j" name while the task runs.
	        futureThreadPool = new ThreadPoolExecutor(PARTNER_COREPOOLSIZE, PARTNER_MAXIMUMPOOLSIZE, PARTNER_KEEPALIVETIME,  
	                PARTNER_UNIT, PARTNER_WORKQUEUE, PARTNER_HANDLER);  
	    }  
	}  
	
	
}
