// Runs at generate-sources (gmavenplus): picks the sources that build/sources.txt names, puts the classes of the
// AAR dependencies on the class paths, and compiles the Android resources with Debian's aapt into
// com.cyrabex.buyer.R, the libraries' R classes and the resource file that Robolectric loads.
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.regex.Pattern
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def props = new Properties(); props.putAll(project.properties); props.putAll(session.userProperties)
def log = { String s -> println "[prepare] " + s }

// ---- 1. sources: Ant patterns under src/main/java, one a line; "!pattern" leaves files out; ALL takes all
def antRegex = { String p ->
    if (p.endsWith('/')) p += '**'
    def sb = new StringBuilder('^')
    int i = 0
    while (i < p.length()) {
        if (p.startsWith('**/', i)) { sb << '(?:.*/)?'; i += 3 }
        else if (p.startsWith('**', i)) { sb << '.*'; i += 2 }
        else if (p.charAt(i) == '*' as char) { sb << '[^/]*'; i++ }
        else if (p.charAt(i) == '?' as char) { sb << '[^/]'; i++ }
        else { sb << Pattern.quote(p.substring(i, i + 1)); i++ }
    }
    Pattern.compile(sb.append('$').toString())
}
def listName = props['build.list']
def lines = listName == 'ALL' ? ['**'] : new File(listName).readLines()*.trim().findAll { it && !it.startsWith('#') }
def include = lines.findAll { !it.startsWith('!') }.collect { antRegex(it) }
def exclude = lines.findAll { it.startsWith('!') }.collect { antRegex(it.substring(1)) }
def srcRoot = new File(base, 'src/main/java')
def selRoot = new File(target, 'selected/src/main/java')
selRoot.deleteDir()
int picked = 0
srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (include.any { it.matcher(rel).matches() } && !exclude.any { it.matcher(rel).matches() }) {
        def out = new File(selRoot, rel)
        out.parentFile.mkdirs()
        Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
        picked++
    }
}
selRoot.mkdirs()
log "sources: ${picked} files from ${listName}"
def stubsMain = new File(base, 'stubs/lib')
if (stubsMain.isDirectory()) project.addCompileSourceRoot(stubsMain.path)
def stubsTest = new File(base, 'stubs/server')
if (stubsTest.isDirectory()) project.addTestCompileSourceRoot(stubsTest.path)

// ---- 2. AAR classes: classes.jar and libs/*.jar into target/classes (test scope: target/test-classes)
def aars = project.artifacts.findAll { it.type == 'aar' }.sort { it.id }
def androidDir = new File(target, 'android')
androidDir.mkdirs()
def unzipJar = { InputStream jarStream, File outDir ->
    def zin = new java.util.zip.ZipInputStream(jarStream)
    def e
    while ((e = zin.nextEntry) != null) {
        if (e.directory || e.name.startsWith('META-INF/versions/')) continue
        def out = new File(outDir, e.name)
        out.parentFile.mkdirs()
        out.withOutputStream { os -> os << zin }
    }
}
def aarStamp = new File(androidDir, 'aar.stamp')
def aarKey = aars.collect { it.file.path + ':' + it.scope }.join('\n')
if (!aarStamp.exists() || aarStamp.text != aarKey || !new File(target, 'classes').exists()) {
    aars.each { a ->
        def outDir = new File(a.scope == 'test' ? project.build.testOutputDirectory : project.build.outputDirectory)
        def zip = new ZipFile(a.file)
        zip.entries().findAll { it.name == 'classes.jar' || (it.name.startsWith('libs/') && it.name.endsWith('.jar')) }.each {
            zip.getInputStream(it).withCloseable { s -> unzipJar(s, outDir) }
        }
        zip.close()
    }
    aarStamp.text = aarKey
    log "AAR classes: ${aars.size()} AARs unzipped"
}

// ---- 3. resources
def manifest = new File(props['android.manifest'] ?: new File(base, 'src/main/AndroidManifest.xml').path)
def appRes = new File(base, 'src/main/res')
def rDir = new File(target, 'generated-sources/r')
project.addCompileSourceRoot(rDir.path)
if (!manifest.exists()) { log "no ${manifest}: resources skipped"; return }
def newest = [manifest.lastModified(), new File(base, 'build/prepare.groovy').lastModified()]
if (appRes.exists()) appRes.eachFileRecurse { newest << it.lastModified() }
def resKey = aarKey + '\n' + newest.max() + '\n' + manifest.path
def resStamp = new File(androidDir, 'res.stamp')
def configFile = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
configFile.parentFile.mkdirs()
configFile.text = "android_resource_apk=${new File(androidDir, 'resources.ap_').path}\n" +
        "android_merged_manifest=${manifest.path}\nandroid_custom_package=${props['app.package']}\n"
if (resStamp.exists() && resStamp.text == resKey && rDir.exists()) { log "resources up to date"; return }

def run = { List<String> cmd ->
    def p = cmd.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    p.waitForProcessOutput(out, err)
    if (p.exitValue() != 0) throw new RuntimeException("${cmd[0..1]} failed:\n${err}\n${out}".toString())
    out.toString()
}
def framework = props['aapt.framework']
// framework resources that aapt v1 knows (API 29): anything else named as android:X is dropped from library res
def known = [] as Set
run([props['aapt.exe'], 'dump', 'resources', framework]).eachLine { l ->
    def m = l =~ /spec resource 0x[0-9a-f]+ android:(\w+)\/(\w+)/
    if (m.find()) known << (m.group(1) + '/' + m.group(2))
}
def knownAttr = { String n -> known.contains('attr/' + n) }
def refOk = { String line ->
    def ok = true
    (line =~ /[@?]android:(?:(\w+)\/)?(\w+)/).each { all, type, name -> if (!known.contains((type ?: 'attr') + '/' + name)) ok = false }
    ok
}
def macros = [:]
def resRoot = new File(androidDir, 'res')
resRoot.deleteDir()
def aarRes = []
aars.findAll { it.scope != 'test' }.each { a ->
    def zip = new ZipFile(a.file)
    def resEntries = zip.entries().findAll { it.name.startsWith('res/') && !it.directory }
    if (resEntries || (zip.getEntry('R.txt') && zip.getEntry('AndroidManifest.xml'))) {
        def dir = resEntries ? new File(resRoot, String.format('%03d-%s', aarRes.size() + 1, a.artifactId)) : null
        resEntries.each { e ->
            def folder = e.name.split('/')[1]
            def v = (folder =~ /-v(\d+)(?:-|$)/)
            if (v.find() && v.group(1).toInteger() > 29) return
            def out = new File(dir, e.name.substring(4))
            out.parentFile.mkdirs()
            zip.getInputStream(e).withCloseable { s -> out.withOutputStream { it << s } }
            if (e.name.endsWith('.xml')) (out.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, val -> macros[n] = val }
        }
        def pkg = (zip.getInputStream(zip.getEntry('AndroidManifest.xml')).text =~ /package="([^"]+)"/)[0][1]
        def rtxt = zip.getEntry('R.txt') ? zip.getInputStream(zip.getEntry('R.txt')).text : ''
        aarRes << [dir: dir, pkg: pkg, rtxt: rtxt]
    }
    zip.close()
}
// what aapt v1 with the API 29 framework rejects in library res, rewritten line by line
aarRes.findAll { it.dir }.each { r ->
    r.dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def values = f.parentFile.name.startsWith('values')
        def text = f.text
        text = text.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        text = text.replaceAll(/@macro\/(\w+)/) { all, n -> macros[n] ?: all }
        text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        text = text.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
        text = text.replaceAll(/(<attr[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"/, '$1')
        text = text.replaceAll(/(<attr)\s+format="[^"]*"([^>]*name="android:)/, '$1$2')
        if (!values) text = text.replace('="@id/', '="@+id/')
        def out = []
        text.eachLine { l ->
            def m = l =~ /<(?:attr|item) name="android:(\w+)"/
            if (m.find() && !knownAttr(m.group(1))) return
            if (!refOk(l)) {
                if (l.trim().startsWith('<') && (l.contains('</') || l.trim().endsWith('/>')) && !l.trim().startsWith('<' + f.name)) {
                    def stripped = l.replaceAll(/\s+[\w:]+="[@?]android:[^"]*"/) { a -> refOk(a) ? a : '' }
                    if (refOk(stripped) && stripped != l && !values) { out << stripped; return }
                    return
                }
                l = l.replaceAll(/\s+[\w:]+="[@?]android:[^"]*"/) { a -> refOk(a) ? a : '' }
            }
            l = l.replaceAll(/\s+android:(\w+)="[^"]*"/) { a, n -> knownAttr(n) ? a : '' }
            out << l
        }
        f.text = out.join('\n') + '\n'
    }
}
rDir.deleteDir()
rDir.mkdirs()
def cmd = [props['aapt.exe'], 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', framework, '-J', rDir.path, '-F', new File(androidDir, 'resources.ap_').path,
           '--output-text-symbols', androidDir.path, '--min-sdk-version', '23', '--target-sdk-version', '35']
if (appRes.exists()) cmd += ['-S', appRes.path]
aarRes.findAll { it.dir }.each { cmd += ['-S', it.dir.path] }
run(cmd)

// library R classes: each AAR's own symbols with the ids aapt gave; styleable arrays rebuilt and sorted
def ids = [:], styleables = [:]
new File(androidDir, 'R.txt').eachLine { l ->
    def p = l.split(' ', 4)
    if (p[0] == 'int' && p[1] != 'styleable') ids[p[1] + '/' + p[2]] = p[3]
}
def missing = []
aarRes.groupBy { it.pkg }.each { pkg, rs ->
    if (pkg == props['app.package']) return
    def types = [:].withDefault { [] as LinkedHashSet }
    def arrays = [:].withDefault { [:] }
    rs.each { r ->
        def arrNames = []
        r.rtxt.eachLine { l ->
            def p = l.split(' ', 4)
            if (p.length < 4) return
            if (p[0] == 'int[]') { arrNames << p[2]; arrays[p[2]]; if (!arrays[p[2]].vals) arrays[p[2]].vals = p[3] }
            else if (p[1] == 'styleable') {
                def owner = arrNames.findAll { p[2].startsWith(it + '_') }.max { it.length() }
                if (owner) arrays[owner][p[2].substring(owner.length() + 1)] = p[3].toInteger()
            } else types[p[1]] << p[2]
        }
    }
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    types.each { type, names ->
        sb << "  public static final class ${type} {\n"
        names.each { n ->
            def v = ids[type + '/' + n]
            if (v == null) { missing << "${pkg} ${type}/${n}"; v = '0' }
            sb << "    public static int ${n} = ${v};\n"
        }
        sb << "  }\n"
    }
    if (arrays) {
        sb << "  public static final class styleable {\n"
        arrays.each { name, m ->
            def given = (m.vals ?: '{ }').replaceAll(/[{}\s]/, '').split(',').findAll { it }
            def entries = m.findAll { k, v -> k != 'vals' }.collect { k, idx ->
                def id = k.startsWith('android_') ? (idx < given.size() ? given[idx] : null) : ids['attr/' + k]
                [k, id == null ? 0 : Long.decode(id)]
            }.findAll { it[1] != 0 }.sort { it[1] }
            sb << "    public static int[] ${name} = { ${entries.collect { String.format('0x%08x', it[1]) }.join(', ')} };\n"
            entries.eachWithIndex { e, i -> sb << "    public static int ${name}_${e[0]} = ${i};\n" }
        }
        sb << "  }\n"
    }
    sb << "}\n"
    def out = new File(rDir, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = sb.toString()
}
new File(androidDir, 'missing-symbols.txt').text = missing.join('\n') + '\n'
resStamp.text = resKey
log "resources: R for ${props['app.package']} and ${aarRes*.pkg.unique().size()} library packages; ${missing.size()} library symbols without an id"
