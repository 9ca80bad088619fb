#!/usr/bin/env python3
"""Rewrites the pom's list of the files that don't compile yet (src/main/java and stubs/java).

Compiles src/main/java (with stubs/java and aapt's R) without implicit compilation, drops every file with an
error and tries again until the rest compiles; what was dropped is written between the NOT YET COMPILING
markers of pom.xml. Run from the project's root after `mvn generate-sources` and
`mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test`.
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
main = os.path.join(root, 'src/main/java')
cp = open(os.path.join(root, 'target/cp.txt')).read().strip() + ':' + os.path.join(root, 'target/classes')
sources = []
for top in [main, os.path.join(root, 'target/generated-sources/aapt'), os.path.join(root, 'stubs/java')]:
    for folder, _, names in os.walk(top):
        sources += [os.path.join(folder, n) for n in names if n.endswith('.java') and '$$Lambda$' not in n]
todo = set(sources)
out = os.path.join(root, 'target/excludes-check')
os.makedirs(out, exist_ok=True)
while True:
    open(os.path.join(out, 'files.txt'), 'w').write('\n'.join(sorted(todo)))
    run = subprocess.run(['javac', '-proc:none', '-nowarn', '-implicit:none', '-XDshould-stop.ifError=FLOW',
                          '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-source', '8', '-target', '8',
                          '-d', os.path.join(out, 'classes'), '-cp', cp, '-sourcepath', '',
                          '@' + os.path.join(out, 'files.txt')], capture_output=True, text=True)
    bad = set(re.findall(r'^(/\S+\.java):\d+: error', run.stderr, re.M)) & todo
    print(len(todo), 'files,', len(bad), 'with errors', file=sys.stderr)
    if not bad:
        if run.returncode:
            sys.exit(run.stderr)
        break
    todo -= bad
roots = [main, os.path.join(root, 'stubs/java')]
out_files = sorted(os.path.relpath(s, r) for r in roots for s in sources if s.startswith(r + '/') and s not in todo)
pom = open(os.path.join(root, 'pom.xml')).read()
lines = ''.join('                        <exclude>%s</exclude>\n' % f for f in out_files)
pom = re.sub(r'(<!-- BEGIN NOT YET COMPILING -->\n).*?(\s*<!-- END NOT YET COMPILING -->)',
             lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), pom, flags=re.S)
open(os.path.join(root, 'pom.xml'), 'w').write(pom)
print(len(out_files), 'files excluded', file=sys.stderr)
